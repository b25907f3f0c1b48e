// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.biome.Biome: only its precipitation kinds.
package net.minecraft.world.level.biome;

public final class Biome {
    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
