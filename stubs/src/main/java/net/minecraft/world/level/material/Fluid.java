// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.material.Fluid: a fluid kind and the tags it belongs to.
package net.minecraft.world.level.material;

import java.util.Set;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public class Fluid {
    private final boolean source;
    private final Set<TagKey<Fluid>> tags;
    private final FluidState defaultFluidState;
    private Fluid same;

    protected Fluid(boolean source, Set<TagKey<Fluid>> tags) {
        this.source = source;
        this.tags = tags;
        this.defaultFluidState = new FluidState(this);
        this.same = this;
    }

    /** Still and flowing forms of one fluid are the same fluid. */
    void pairWith(Fluid other) {
        this.same = other;
        other.same = this;
    }

    public final FluidState defaultFluidState() {
        return defaultFluidState;
    }

    public boolean isSource() {
        return source;
    }

    public boolean isSame(Fluid other) {
        return other == this || other == same;
    }

    public boolean is(TagKey<Fluid> tag) {
        return tags.contains(tag);
    }

    protected boolean isEmpty() {
        return false;
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.FLUID.getKey(this);
        return id == null ? super.toString() : id.toString();
    }
}
