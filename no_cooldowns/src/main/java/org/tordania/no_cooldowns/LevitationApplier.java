package org.tordania.no_cooldowns;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Levitation that lifts an entity out of the void; no particles or icon, since it is a rescue and
 * not a potion.
 */
public final class LevitationApplier {

    private LevitationApplier() {}

    /**
     * Both false flags make the effect not ambient and hide its particles; the ticks come from
     * SafeEntity's depth calculation.
     */
    public static void applyLevitation(LivingEntity entity, int ticks, int amplifier) {
        entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, ticks, amplifier, false, false));
    }

    /**
     * Removes any levitation, including one that was not applied here.
     */
    public static void removeLevitation(LivingEntity entity) {
        entity.removeEffect(MobEffects.LEVITATION);
    }
}
