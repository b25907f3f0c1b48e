// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.EquipmentSlot: the places an entity holds or wears an item.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD,
    BODY,
    SADDLE
}
