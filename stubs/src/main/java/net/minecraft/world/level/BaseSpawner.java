// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.BaseSpawner: the spawner logic (delay, cap on nearby entities of the kind, spawning).
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.AABB;

public class BaseSpawner {
    private int spawnDelay = 20;
    private SpawnData nextSpawnData = new SpawnData(new CompoundTag());
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnCount = 4;
    private int maxNearbyEntities = 6;
    private int requiredPlayerRange = 16;
    private int spawnRange = 4;

    public void setEntityId(EntityType<?> type, Level level, RandomSource random, BlockPos pos) {
        nextSpawnData.entityToSpawn().putString("id", String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
    }

    /**
     * Vanilla, without spawn rules or collision checks: with a player in range the delay counts down; then up to
     * spawnCount entities of the kind appear near the spawner, unless maxNearbyEntities of that kind are already
     * around it; then a new delay starts.
     */
    public void serverTick(ServerLevel level, BlockPos pos) {
        if (!level.hasNearbyAlivePlayer(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, requiredPlayerRange)) {
            return;
        }
        if (spawnDelay > 0) {
            spawnDelay--;
            return;
        }
        RandomSource random = level.getRandom();
        Optional<EntityType<?>> type = EntityType.byString(nextSpawnData.entityToSpawn().getStringOr("id", ""));
        for (int i = 0; i < spawnCount && type.isPresent(); i++) {
            EntityType<?> kind = type.get();
            // Counts by entity type; Minecraft counts entities of the exact class.
            if (level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(spawnRange), e -> e.getType() == kind).size() >= maxNearbyEntities) {
                break;
            }
            Entity entity = kind.create(level, EntitySpawnReason.SPAWNER);
            if (entity == null) {
                break;
            }
            entity.setPos(pos.getX() + (random.nextDouble() - random.nextDouble()) * spawnRange + 0.5,
                    pos.getY() + random.nextInt(3) - 1, pos.getZ() + (random.nextDouble() - random.nextDouble()) * spawnRange + 0.5);
            level.addFreshEntity(entity);
        }
        delay(level, pos);
    }

    /** Vanilla: the next delay is random between min and max. */
    private void delay(Level level, BlockPos pos) {
        // No guard for equal min and max: nextInt(0) throws here, where Minecraft uses the
        // minimum.
        spawnDelay = minSpawnDelay + level.random.nextInt(maxSpawnDelay - minSpawnDelay);
    }
}
