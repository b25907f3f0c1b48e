// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.material.Fluid: a fluid kind and the tag it belongs to.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class Fluid {
    private final TagKey<Fluid> tag;
    private final FluidState defaultFluidState = new FluidState(this);

    protected Fluid(TagKey<Fluid> tag) {
        this.tag = tag;
    }

    public final FluidState defaultFluidState() {
        return defaultFluidState;
    }

    public boolean is(TagKey<Fluid> tag) {
        return tag.equals(this.tag);
    }
}
