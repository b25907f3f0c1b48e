// Stand-in for Minecraft 1.21.11 net.minecraft.world.effect.MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    /**
     * These are unregistered direct holders here, while Minecraft registers each effect and holds
     * a registry reference.
     */
    public static final Holder<MobEffect> HASTE = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> MINING_FATIGUE = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> CONDUIT_POWER = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> LEVITATION = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> SLOW_FALLING = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> GLOWING = Holder.direct(new MobEffect());
}
