// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.SpawnData: what a spawner spawns next; its tag holds the entity "id".
package net.minecraft.world.level;

import net.minecraft.nbt.CompoundTag;

public record SpawnData(CompoundTag entityToSpawn) {
}
