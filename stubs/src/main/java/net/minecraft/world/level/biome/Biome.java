// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.biome.Biome: only its precipitation kinds.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {
    }

    public enum Precipitation {
        NONE("none"),
        RAIN("rain"),
        SNOW("snow");

        private final String name;

        Precipitation(String name) {
            this.name = name;
        }

        public String getSerializedName() {
            return name;
        }
    }
}
