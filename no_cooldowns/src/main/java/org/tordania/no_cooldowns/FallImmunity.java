package org.tordania.no_cooldowns;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

/**
 * A flag per entity that FallMixin reads each tick to keep its fall distance at zero until it
 * lands; weak keys let unloaded entities go.
 */
public final class FallImmunity {

    /**
     * WeakHashMap is not thread-safe, hence the synchronized wrapper. Weak keys drop an entity
     * once it is collected, even without a revoke.
     */
    private static final Set<LivingEntity> IMMUNE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private FallImmunity() {}

    public static void activate(LivingEntity entity) {
        // Adding an entity that is already flagged keeps one entry.
        IMMUNE.add(entity);
    }

    public static boolean isImmune(LivingEntity entity) {
        return IMMUNE.contains(entity);
    }

    public static void revoke(LivingEntity entity) {
        IMMUNE.remove(entity);
    }
}
