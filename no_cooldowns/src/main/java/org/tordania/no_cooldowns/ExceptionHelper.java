package org.tordania.no_cooldowns;

import java.lang.reflect.Field;

import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.SpawnData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

/**
 * Spawners of the mobs on the exceptions list keep vanilla's nearby-entity cap.
 */
public final class ExceptionHelper {

    /**
     * Vanilla's nearby-entity cap of a spawner.
     */
    private static final int VANILLA_MAX_NEARBY_ENTITIES = 6;

    private ExceptionHelper() {}

    /**
     * True only when the exceptions toggle is on, the block entity is a spawner, and its next
     * entity id equals a trimmed list entry. For example, " minecraft:blaze" matches
     * "minecraft:blaze", but "blaze" does not.
     */
    public static boolean isSpawnerException(BlockEntity be) {
        if (!Config.SPAWNER_EXCEPTIONS_ENABLED) return false;
        // Null or any other block entity is never an exception.
        if (!(be instanceof SpawnerBlockEntity spawner)) return false;

        String id = spawnedEntityId(spawner.getSpawner());
        // Returning here before the split means an empty list entry, such as one from ",,", can
        // never match.
        if (id.isEmpty()) return false;

        // The list is one comma-separated string of entity ids, e.g. "minecraft:blaze".
        for (String entry : Config.SPAWNER_EXCEPTIONS_LIST.split(",")) {
            if (entry.trim().equals(id)) return true;
        }
        return false;
    }

    /**
     * The field is looked up by name on every call. If the lookup or write fails, the stack trace
     * is printed and the cap is left unchanged.
     */
    public static void resetMaxNearbyEntities(BaseSpawner spawner) {
        try {
            Field field = BaseSpawner.class.getDeclaredField("maxNearbyEntities");
            field.setAccessible(true);
            field.setInt(spawner, VANILLA_MAX_NEARBY_ENTITIES);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entity a spawner makes is held in its private next spawn data, read by reflection as
     * LimitMixin writes the cap; empty when it can't be read.
     */
    private static String spawnedEntityId(BaseSpawner spawner) {
        try {
            Field field = BaseSpawner.class.getDeclaredField("nextSpawnData");
            field.setAccessible(true);
            SpawnData data = (SpawnData) field.get(spawner);
            // An entity tag without an "id" key also yields an empty string.
            return data == null ? "" : data.entityToSpawn().getStringOr("id", "");
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return "";
        }
    }
}
