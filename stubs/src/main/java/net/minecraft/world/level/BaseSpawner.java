// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.BaseSpawner: the spawner logic (delay, cap on nearby entities of the kind, spawning).
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.AABB;

public abstract class BaseSpawner {
    private static final int EVENT_SPAWN = 1;

    private int spawnDelay = 20;
    private SpawnData nextSpawnData;
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnCount = 4;
    private int maxNearbyEntities = 6;
    private int requiredPlayerRange = 16;
    private int spawnRange = 4;

    public void setEntityId(EntityType<?> type, Level level, RandomSource random, BlockPos pos) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        getOrCreateNextSpawnData(level, random, pos).getEntityToSpawn().putString("id", String.valueOf(id));
    }

    private boolean isNearPlayer(Level level, BlockPos pos) {
        return level.hasNearbyAlivePlayer(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, requiredPlayerRange);
    }

    /**
     * Vanilla, without spawn rules or collision checks: with a player in range the delay counts down; then up to
     * spawnCount entities of the kind appear near the spawner, unless maxNearbyEntities of that kind are already
     * around it; after spawning (or when the cap or a bad id stops it) a new delay starts.
     */
    public void serverTick(ServerLevel level, BlockPos pos) {
        if (!isNearPlayer(level, pos)) {
            return;
        }
        if (spawnDelay == -1) {
            delay(level, pos);
        }
        if (spawnDelay > 0) {
            spawnDelay--;
            return;
        }
        RandomSource random = level.getRandom();
        SpawnData spawnData = getOrCreateNextSpawnData(level, random, pos);
        Optional<EntityType<?>> type = EntityType.byString(spawnData.getEntityToSpawn().getStringOr("id", ""));
        if (type.isEmpty()) {
            delay(level, pos);
            return;
        }
        boolean spawned = false;
        for (int i = 0; i < spawnCount; i++) {
            EntityType<?> kind = type.get();
            int nearby = level.getEntitiesOfClass(Entity.class, new AABB(pos).inflate(spawnRange),
                    e -> e.getType() == kind).size();
            if (nearby >= maxNearbyEntities) {
                delay(level, pos);
                return;
            }
            Entity entity = kind.create(level, EntitySpawnReason.SPAWNER);
            if (entity == null) {
                delay(level, pos);
                return;
            }
            double x = pos.getX() + (random.nextDouble() - random.nextDouble()) * spawnRange + 0.5;
            double y = pos.getY() + random.nextInt(3) - 1;
            double z = pos.getZ() + (random.nextDouble() - random.nextDouble()) * spawnRange + 0.5;
            entity.setPos(x, y, z);
            entity.setYRot(random.nextFloat() * 360.0F);
            if (level.addFreshEntity(entity)) {
                spawned = true;
            }
        }
        if (spawned) {
            delay(level, pos);
        }
    }

    /** Vanilla: the next delay is random between min and max, and the clients hear of the spawn. */
    private void delay(Level level, BlockPos pos) {
        RandomSource random = level.random;
        if (maxSpawnDelay <= minSpawnDelay) {
            spawnDelay = minSpawnDelay;
        } else {
            spawnDelay = minSpawnDelay + random.nextInt(maxSpawnDelay - minSpawnDelay);
        }
        broadcastEvent(level, pos, EVENT_SPAWN);
    }

    public abstract void broadcastEvent(Level level, BlockPos pos, int eventId);

    public boolean onEventTriggered(Level level, int eventId) {
        if (eventId == EVENT_SPAWN) {
            if (level != null && level.isClientSide()) {
                spawnDelay = minSpawnDelay;
            }
            return true;
        }
        return false;
    }

    private SpawnData getOrCreateNextSpawnData(Level level, RandomSource random, BlockPos pos) {
        if (nextSpawnData == null) {
            setNextSpawnData(level, pos, new SpawnData());
        }
        return nextSpawnData;
    }

    protected void setNextSpawnData(Level level, BlockPos pos, SpawnData spawnData) {
        this.nextSpawnData = spawnData;
    }
}
