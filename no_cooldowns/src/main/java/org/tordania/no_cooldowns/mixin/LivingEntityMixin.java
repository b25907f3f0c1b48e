package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.InvulnerabilityAccessor;

/**
 * The setters below write shadowed LivingEntity fields through the InvulnerabilityAccessor
 * interface.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin implements InvulnerabilityAccessor {

    /**
     * Shadow names must match the LivingEntity fields exactly, or the mixin fails to apply.
     */
    @Shadow
    protected float lastHurt;
    @Shadow
    public int hurtTime;
    @Shadow
    public int hurtDuration;
    @Shadow
    private long lastDamageStamp;

    /**
     * Sets the {@link InvulnerabilityAccessor#setLastHurt(float)}.
     *
     * @param value the last hurt amount.
     */
    @Override
    public void setLastHurt(float value) {
        this.lastHurt = value;
    }

    /**
     * Sets the {@link InvulnerabilityAccessor#setHurtTime(int)}.
     *
     * @param value the hurt time to set.
     */
    @Override
    public void setHurtTime(int value) {
        this.hurtTime = value;
    }

    /**
     * Sets the {@link InvulnerabilityAccessor#setHurtDuration(int)}.
     *
     * @param value the duration in ticks.
     */
    @Override
    public void setHurtDuration(int value) {
        this.hurtDuration = value;
    }

    /**
     * Sets the {@link InvulnerabilityAccessor#setLastDamageStamp(long)}.
     *
     * @param value the new timestamp for last damage.
     */
    @Override
    public void setLastDamageStamp(long value) {
        this.lastDamageStamp = value;
    }

    /**
     * Injects into the beginning of {@link LivingEntity#hurtServer} to remove cooldowns.
     * <p>
     * When the "no cooldowns" config is enabled, reset internal entity damage tracking
     * fields before processing damage.
     * </p>
     *
     * @param serverLevel the server-side world
     * @param source the source of the damage
     * @param amount the amount of damage
     * @param cir callback info returnable
     */
    @Inject(method = "hurtServer", at = @At("HEAD"))
    private void headHurtServer(ServerLevel serverLevel, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // When ATTACK_AND_DAMAGE_DELAY is true, vanilla hurt cooldowns are kept for every damage
        // type.
        if (Config.ATTACK_AND_DAMAGE_DELAY || !Config.NO_COOLDOWNS) return;

        // Damage types matched by isEnvironmentalDamage keep their vanilla timers.
        if (isEnvironmentalDamage(source)) return;

        InvulnerabilityAccessor acc = (InvulnerabilityAccessor) this;
        // Zeroing invulnerableTime and lastHurt before vanilla runs lets a hit right after another
        // count in full. Otherwise it could be dropped or reduced to its excess over lastHurt.
        acc.setInvulnerableTime(0);
        acc.setLastHurt(0.0f);
        acc.setHurtTime(0);
        acc.setHurtDuration(0);
    }

    /**
     * Injects into the beginning of {@link LivingEntity#actuallyHurt} to remove cooldowns.
     * <p>
     * Resets internal damage timers before actual damage is applied.
     * </p>
     *
     * @param serverLevel the server-side world
     * @param source the source of the damage
     * @param amount the amount of damage
     * @param ci callback info
     */
    @Inject(method = "actuallyHurt", at = @At("HEAD"))
    private void headActuallyHurt(ServerLevel serverLevel, DamageSource source, float amount, CallbackInfo ci) {
        if (Config.ATTACK_AND_DAMAGE_DELAY || !Config.NO_COOLDOWNS) return;

        if (isEnvironmentalDamage(source)) return;

        InvulnerabilityAccessor acc = (InvulnerabilityAccessor) this;
        // The same reset runs at the head of actuallyHurt, so the timers are zero right before
        // damage is applied.
        acc.setInvulnerableTime(0);
        acc.setLastHurt(0.0f);
        acc.setHurtTime(0);
        acc.setHurtDuration(0);
    }

    /**
     * Injects into the end of {@link LivingEntity#hurtServer} to ensure cooldowns remain cleared.
     * <p>
     * Even after the method executes, the internal timers are reset again to guarantee
     * no cooldown period is applied.
     * </p>
     *
     * @param serverLevel the server-side world
     * @param source the source of the damage
     * @param amount the amount of damage
     * @param cir callback info returnable
     */
    @Inject(method = "hurtServer", at = @At("RETURN"))
    private void returnHurtServer(ServerLevel serverLevel, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (Config.ATTACK_AND_DAMAGE_DELAY || !Config.NO_COOLDOWNS) return;

        // The second reset runs only for hits that vanilla reports as applied. A null return value
        // counts as not applied.
        if (!Boolean.TRUE.equals(cir.getReturnValue())) return;

        if (isEnvironmentalDamage(source)) return;

        InvulnerabilityAccessor acc = (InvulnerabilityAccessor) this;
        // Vanilla sets these timers while handling the hit, so they are cleared again here so the
        // next hit is not blocked.
        acc.setInvulnerableTime(0);
        acc.setLastHurt(0.0f);
        acc.setHurtTime(0);
        acc.setHurtDuration(0);
    }

    /**
     * A type matched here keeps vanilla cooldowns. If a lookup throws, the result is false, so
     * timers are cleared.
     */
    private static boolean isEnvironmentalDamage(DamageSource source) {
        try {
            return source.is(DamageTypes.LAVA)
                    || source.is(DamageTypes.CACTUS)
                    || source.is(DamageTypes.FREEZE)
                    || source.is(DamageTypes.WITHER)
                    || source.is(DamageTypes.HOT_FLOOR)
                    || source.is(DamageTypes.IN_FIRE)
                    || source.is(DamageTypes.ON_FIRE)
                    || source.is(DamageTypes.DRAGON_BREATH)
                    || source.is(DamageTypes.SWEET_BERRY_BUSH)
                    || source.is(DamageTypes.DROWN)
                    || source.is(DamageTypes.CRAMMING)
                    || source.is(DamageTypes.STALAGMITE)
                    || source.is(DamageTypes.FALLING_STALACTITE)
                    || source.is(DamageTypes.OUTSIDE_BORDER)
                    || source.is(DamageTypes.FALL)
                    || source.is(DamageTypes.CAMPFIRE)
                    || source.is(DamageTypes.ENDER_PEARL)
                    || source.is(DamageTypes.DRY_OUT)
                    || source.is(DamageTypes.FLY_INTO_WALL)
                    || source.is(DamageTypes.FELL_OUT_OF_WORLD)
                    || source.is(DamageTypes.BAD_RESPAWN_POINT)
                    || source.is(DamageTypes.WIND_CHARGE)
                    || source.is(DamageTypes.IN_WALL)
                    || source.is(DamageTypes.STARVE)
                    || source.is(DamageTypes.STING)
                    || source.is(DamageTypes.FIREBALL)
                    || source.is(DamageTypes.FIREWORKS)
                    || source.is(DamageTypes.UNATTRIBUTED_FIREBALL)
                    || source.is(DamageTypes.SPIT)
                    || source.is(DamageTypes.THORNS)
                    || source.is(DamageTypes.MAGIC)
                    || source.is(DamageTypes.INDIRECT_MAGIC)
                    || source.is(DamageTypes.EXPLOSION)
                    || source.is(DamageTypes.FALLING_ANVIL)
                    || source.is(DamageTypes.FALLING_BLOCK)
                    || source.is(DamageTypes.LIGHTNING_BOLT)
                    || source.is(DamageTypes.SONIC_BOOM)
                    || source.is(DamageTypes.GENERIC)
                    || source.is(DamageTypes.MOB_ATTACK)
                    || source.is(DamageTypes.MOB_ATTACK_NO_AGGRO)
                    || source.is(DamageTypes.THROWN)
                    || source.is(DamageTypes.MOB_PROJECTILE)
                    || source.is(DamageTypes.WITHER_SKULL)
                    || source.is(DamageTypes.TRIDENT)
                    || source.is(DamageTypes.ARROW)
                    || source.is(DamageTypes.MACE_SMASH)
                    || source.is(DamageTypes.SPEAR)
                    || source.is(DamageTypes.GENERIC_KILL);
        } catch (Throwable t) {
            return false;
        }
    }

}
