// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.InsideBlockEffectType: effects a block has on an entity inside it.
package net.minecraft.world.entity;

public enum InsideBlockEffectType {
    FREEZE,
    FIRE_IGNITE,
    LAVA_IGNITE,
    EXTINGUISH
}
