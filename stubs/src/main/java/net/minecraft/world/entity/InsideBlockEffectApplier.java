// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.InsideBlockEffectApplier.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
    InsideBlockEffectApplier NOOP = type -> {
    };

    void apply(InsideBlockEffectType type);
}
