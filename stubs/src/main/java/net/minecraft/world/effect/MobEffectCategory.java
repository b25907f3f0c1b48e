// Stand-in for Minecraft 1.21.11 net.minecraft.world.effect.MobEffectCategory: whether an effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
