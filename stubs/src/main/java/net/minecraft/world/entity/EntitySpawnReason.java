// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.EntitySpawnReason.
package net.minecraft.world.entity;

public enum EntitySpawnReason { SPAWNER }
