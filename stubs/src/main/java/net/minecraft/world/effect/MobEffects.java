// Stand-in for Minecraft 1.21.11 net.minecraft.world.effect.MobEffects: the effects the mod and the stand-in use, under the names the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> DIG_SPEED = register(MobEffectCategory.BENEFICIAL, 14270531);
    public static final Holder<MobEffect> DIG_SLOWDOWN = register(MobEffectCategory.HARMFUL, 4866583);
    public static final Holder<MobEffect> CONDUIT_POWER = register(MobEffectCategory.BENEFICIAL, 1950417);
    public static final Holder<MobEffect> LEVITATION = register(MobEffectCategory.HARMFUL, 13565951);
    public static final Holder<MobEffect> SLOW_FALLING = register(MobEffectCategory.BENEFICIAL, 15978425);
    public static final Holder<MobEffect> GLOWING = register(MobEffectCategory.NEUTRAL, 9740385);

    private MobEffects() {
    }

    private static Holder<MobEffect> register(MobEffectCategory category, int color) {
        return Holder.direct(new MobEffect(category, color));
    }
}
