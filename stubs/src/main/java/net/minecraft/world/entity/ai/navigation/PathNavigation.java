// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.navigation.PathNavigation: no path finding.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void stop() { }
}
