// Stand-in for Minecraft 1.21.11 net.minecraft.world.effect.MobEffectUtil.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public final class MobEffectUtil {
    public static boolean hasDigSpeed(LivingEntity entity) {
        return entity.hasEffect(MobEffects.HASTE) || entity.hasEffect(MobEffects.CONDUIT_POWER);
    }

    public static int getDigSpeedAmplification(LivingEntity entity) {
        return Math.max(amplifier(entity, MobEffects.HASTE), amplifier(entity, MobEffects.CONDUIT_POWER));
    }

    private static int amplifier(LivingEntity entity, Holder<MobEffect> effect) {
        return entity.hasEffect(effect) ? entity.getEffect(effect).getAmplifier() : 0;
    }
}
