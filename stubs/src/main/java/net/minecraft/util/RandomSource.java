// Stand-in for Minecraft 1.21.11 net.minecraft.util.RandomSource: the game's random number source.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;

public interface RandomSource {
    static RandomSource create() {
        return new LegacyRandomSource(System.nanoTime());
    }

    static RandomSource create(long seed) {
        return new LegacyRandomSource(seed);
    }

    RandomSource fork();

    void setSeed(long seed);

    int nextInt();

    int nextInt(int bound);

    default int nextIntBetweenInclusive(int min, int max) {
        return nextInt(max - min + 1) + min;
    }

    long nextLong();

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    double nextGaussian();

    default double triangle(double center, double maxDeviation) {
        return center + maxDeviation * (nextDouble() - nextDouble());
    }
}
