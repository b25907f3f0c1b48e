// Stand-in for Minecraft 1.21.11 net.minecraft.world.effect.MobEffectUtil: helpers about mining-speed effects.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public final class MobEffectUtil {
    private MobEffectUtil() {
    }

    public static boolean hasDigSpeed(LivingEntity entity) {
        return entity.hasEffect(MobEffects.DIG_SPEED) || entity.hasEffect(MobEffects.CONDUIT_POWER);
    }

    public static int getDigSpeedAmplification(LivingEntity entity) {
        int haste = 0;
        int conduit = 0;
        if (entity.hasEffect(MobEffects.DIG_SPEED)) {
            haste = entity.getEffect(MobEffects.DIG_SPEED).getAmplifier();
        }
        if (entity.hasEffect(MobEffects.CONDUIT_POWER)) {
            conduit = entity.getEffect(MobEffects.CONDUIT_POWER).getAmplifier();
        }
        return Math.max(haste, conduit);
    }
}
