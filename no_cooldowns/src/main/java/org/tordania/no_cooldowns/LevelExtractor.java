package org.tordania.no_cooldowns;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * One place to read an entity's level; callers treat null as "no level, keep vanilla".
 */
public final class LevelExtractor {

    private LevelExtractor() {}

    /**
     * A null entity gives null rather than throwing, so callers need only one null check.
     */
    public static Level get(Entity entity) {
        return entity == null ? null : entity.level();
    }
}
