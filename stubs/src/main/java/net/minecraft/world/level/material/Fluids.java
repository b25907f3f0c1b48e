// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.material.Fluids: empty, water and lava.
package net.minecraft.world.level.material;

import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.FluidTags;

public final class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid(false, Set.of()) {
        @Override
        protected boolean isEmpty() {
            return true;
        }
    });
    public static final Fluid FLOWING_WATER = register("flowing_water", new Fluid(false, Set.of(FluidTags.WATER)));
    public static final Fluid WATER = register("water", new Fluid(true, Set.of(FluidTags.WATER)));
    public static final Fluid FLOWING_LAVA = register("flowing_lava", new Fluid(false, Set.of(FluidTags.LAVA)));
    public static final Fluid LAVA = register("lava", new Fluid(true, Set.of(FluidTags.LAVA)));

    static {
        WATER.pairWith(FLOWING_WATER);
        LAVA.pairWith(FLOWING_LAVA);
    }

    private Fluids() {
    }

    private static Fluid register(String name, Fluid fluid) {
        return Registry.register(BuiltInRegistries.FLUID, name, fluid);
    }
}
