package org.tordania.no_cooldowns;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * A flag per player, set by KineticSafeMixin while an elytra is worn and read by
 * KineticDamageMixin.
 */
public final class KineticImmunity {

    /**
     * The set is synchronized for access across threads, and weak keys release players once they
     * are collected.
     */
    private static final Set<LivingEntity> IMMUNE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private KineticImmunity() {}

    public static void activate(Player player) {
        IMMUNE.add(player);
    }

    public static void revoke(Player player) {
        IMMUNE.remove(player);
    }

    /**
     * Only players are ever added, so any other living entity is never immune.
     */
    public static boolean isImmune(LivingEntity entity) {
        return IMMUNE.contains(entity);
    }
}
