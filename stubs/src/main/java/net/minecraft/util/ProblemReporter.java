// Stand-in for Minecraft 1.21.11 net.minecraft.util.ProblemReporter: where save and load problems go; the stand-in has none to report.
package net.minecraft.util;

public interface ProblemReporter {
    ProblemReporter DISCARDING = new ProblemReporter() { };
}
