/*
 * Removes the invulnerability window and hurt animation state after non-environmental damage, so
 * entities can be hit again right away. The setters expose shadowed LivingEntity fields through
 * InvulnerabilityAccessor. The hooks then use that accessor to zero invulnerable time, last hurt
 * amount, hurt time and hurt duration. This happens at the head of hurtServer and actuallyHurt,
 * and again when hurtServer reports success. Damage types listed in isEnvironmentalDamage keep
 * vanilla frames. All three hooks do nothing when ATTACK_AND_DAMAGE_DELAY keeps the vanilla delay
 * or NO_COOLDOWNS is off.
 */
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

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin implements InvulnerabilityAccessor {
    /**
     * These fields are shadowed from LivingEntity so the accessor setters below can write the
     * entity's own hurt state.
     */
    @Shadow protected float lastHurt;
    @Shadow public int hurtTime;
    @Shadow public int hurtDuration;
    @Shadow private long lastDamageStamp;

    /**
     * Each setter writes straight into the target entity's field. That lets other code reset hurt
     * state through the InvulnerabilityAccessor interface.
     */
    @Override
    public void setLastHurt(float value) {
        this.lastHurt = value;
    }

    @Override
    public void setHurtTime(int value) {
        this.hurtTime = value;
    }

    @Override
    public void setHurtDuration(int value) {
        this.hurtDuration = value;
    }

    @Override
    public void setLastDamageStamp(long value) {
        this.lastDamageStamp = value;
    }

    /**
     * Clearing before vanilla hurtServer runs means a hit arriving during the previous hit's
     * window is not blocked or reduced by leftover state.
     */
    @Inject(method = "hurtServer", at = @At("HEAD"))
    private void headHurtServer(ServerLevel level, DamageSource damageSource, float damageAmount, CallbackInfoReturnable<Boolean> cir) {
        if (Config.ATTACK_AND_DAMAGE_DELAY || !Config.NO_COOLDOWNS) return;
        if (isEnvironmentalDamage(damageSource)) return;

        InvulnerabilityAccessor acc = (InvulnerabilityAccessor) this;
        acc.setInvulnerableTime(0);
        acc.setLastHurt(0.0F);
        acc.setHurtTime(0);
        acc.setHurtDuration(0);
    }

    /**
     * Clears the same state before actuallyHurt, so damage reaching that method also starts from a
     * zero window.
     */
    @Inject(method = "actuallyHurt", at = @At("HEAD"))
    private void headActuallyHurt(ServerLevel level, DamageSource damageSource, float damageAmount, CallbackInfo ci) {
        if (Config.ATTACK_AND_DAMAGE_DELAY || !Config.NO_COOLDOWNS) return;
        if (isEnvironmentalDamage(damageSource)) return;

        InvulnerabilityAccessor acc = (InvulnerabilityAccessor) this;
        acc.setInvulnerableTime(0);
        acc.setLastHurt(0.0F);
        acc.setHurtTime(0);
        acc.setHurtDuration(0);
    }

    /**
     * Vanilla hurtServer sets a new window when damage lands. Clearing it again on return leaves
     * the entity open to the next hit.
     */
    @Inject(method = "hurtServer", at = @At("RETURN"))
    private void returnHurtServer(ServerLevel level, DamageSource damageSource, float damageAmount, CallbackInfoReturnable<Boolean> cir) {
        if (Config.ATTACK_AND_DAMAGE_DELAY || !Config.NO_COOLDOWNS) return;
        Boolean returned = cir.getReturnValue();
        // A false or null result means no damage was taken, so the state is left as vanilla set
        // it.
        if (!Boolean.TRUE.equals(returned)) return;
        if (isEnvironmentalDamage(damageSource)) return;

        InvulnerabilityAccessor acc = (InvulnerabilityAccessor) this;
        acc.setInvulnerableTime(0);
        acc.setLastHurt(0.0F);
        acc.setHurtTime(0);
        acc.setHurtDuration(0);
    }

    // Damage types that keep the vanilla invulnerability frames
    private static boolean isEnvironmentalDamage(DamageSource damageSource) {
        // A source matching any listed type returns true, which makes all three hooks leave
        // vanilla invulnerability in place.
        try {
            return damageSource.is(DamageTypes.LAVA) ||
                damageSource.is(DamageTypes.CACTUS) ||
                damageSource.is(DamageTypes.FREEZE) ||
                damageSource.is(DamageTypes.WITHER) ||
                damageSource.is(DamageTypes.HOT_FLOOR) ||
                damageSource.is(DamageTypes.IN_FIRE) ||
                damageSource.is(DamageTypes.ON_FIRE) ||
                damageSource.is(DamageTypes.DRAGON_BREATH) ||
                damageSource.is(DamageTypes.SWEET_BERRY_BUSH) ||
                damageSource.is(DamageTypes.DROWN) ||
                damageSource.is(DamageTypes.CRAMMING) ||
                damageSource.is(DamageTypes.STALAGMITE) ||
                damageSource.is(DamageTypes.FALLING_STALACTITE) ||
                damageSource.is(DamageTypes.OUTSIDE_BORDER) ||
                damageSource.is(DamageTypes.FALL) ||
                damageSource.is(DamageTypes.CAMPFIRE) ||
                damageSource.is(DamageTypes.ENDER_PEARL) ||
                damageSource.is(DamageTypes.DRY_OUT) ||
                damageSource.is(DamageTypes.FLY_INTO_WALL) ||
                damageSource.is(DamageTypes.FELL_OUT_OF_WORLD) ||
                damageSource.is(DamageTypes.BAD_RESPAWN_POINT) ||
                damageSource.is(DamageTypes.WIND_CHARGE) ||
                damageSource.is(DamageTypes.IN_WALL) ||
                damageSource.is(DamageTypes.STARVE) ||
                damageSource.is(DamageTypes.STING) ||
                damageSource.is(DamageTypes.FIREBALL) ||
                damageSource.is(DamageTypes.FIREWORKS) ||
                damageSource.is(DamageTypes.UNATTRIBUTED_FIREBALL) ||
                damageSource.is(DamageTypes.SPIT) ||
                damageSource.is(DamageTypes.THORNS) ||
                damageSource.is(DamageTypes.MAGIC) ||
                damageSource.is(DamageTypes.INDIRECT_MAGIC) ||
                damageSource.is(DamageTypes.GENERIC_KILL);
        } catch (Throwable t) {
            // Any error while checking counts as non-environmental, so the frames are still
            // cleared for that hit.
            return false;
        }
    }
}
