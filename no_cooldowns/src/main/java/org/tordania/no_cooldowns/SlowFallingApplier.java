package org.tordania.no_cooldowns;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Slow falling that follows the void rescue's levitation until the entity lands.
 */
public final class SlowFallingApplier {

    private SlowFallingApplier() {}

    public static void applySlowFalling(LivingEntity entity, int ticks) {
        // Amplifier 0 with both flags false: not ambient and no particles, matching the levitation
        // it follows.
        entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, ticks, 0, false, false));
    }

    /**
     * Removes any slow falling, including one from a potion.
     */
    public static void removeSlowFalling(LivingEntity entity) {
        entity.removeEffect(MobEffects.SLOW_FALLING);
    }
}
