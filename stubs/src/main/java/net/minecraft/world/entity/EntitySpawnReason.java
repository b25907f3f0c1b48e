// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.EntitySpawnReason: why an entity was created.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL,
    SPAWNER,
    BREEDING,
    SPAWN_ITEM_USE,
    COMMAND,
    LOAD
}
