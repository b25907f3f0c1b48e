/*
 * Changes how saddled horses jump, fall and move, leaving camels and other AbstractHorse types to
 * vanilla. If HORSE_JUMP_COOLDOWN keeps the vanilla charge-up, the jump hook only rewrites the
 * jump-strength attribute. Otherwise it skips the charge and always jumps at full scale. The
 * fall-damage hook raises the safe fall height. The speed hook returns a fixed speed while a
 * player rides. Every hook does nothing when NO_COOLDOWNS is off, and the fall and speed hooks
 * also need their own option.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(AbstractHorse.class)
public abstract class HorseJumpMixin {

    /**
     * These are shadowed horse fields, written directly so the jump is set up without the vanilla
     * charge logic.
     */
    @Shadow
    protected float playerJumpPendingScale;
    @Shadow
    protected boolean allowStandSliding;

    @Inject(
        method = "onPlayerJump",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onPlayerJumpInject(int charge, CallbackInfo ci) {
        AbstractHorse self = (AbstractHorse)(Object)this;

        if (!Config.NO_COOLDOWNS) return;

        // In cooldown mode the charge is left to vanilla. Only the custom strength, if enabled, is
        // applied before vanilla's onPlayerJump continues.
        if (Config.HORSE_JUMP_COOLDOWN) {
            if (Config.CUSTOM_HORSE_JUMP) {
                if (self instanceof Camel) return;
                if (self instanceof Horse && ((AbstractHorse) self).isSaddled()) {
                    AttributeInstance jumpAttr = self.getAttribute(Attributes.JUMP_STRENGTH);
                    if (jumpAttr != null) {
                        // A configured strength of 0.0 falls back to 1.0. The value is written as
                        // the attribute's base on every jump.
                        double JumpStrength = Config.HORSE_JUMP_STRENGTH != 0.0 ? Config.HORSE_JUMP_STRENGTH : 1.0;
                        jumpAttr.setBaseValue(JumpStrength);
                    }
                }
            }
            return;
        }

        if (self instanceof Camel) return;

        if (self instanceof Horse && ((AbstractHorse) self).isSaddled()) {
            // Lets the horse rear, then fixes the pending scale at full, whatever charge was
            // passed in.
            this.allowStandSliding = true;
            self.standIfPossible();

            // Always jump with a full charge
            this.playerJumpPendingScale = 1.0F;

            if (Config.CUSTOM_HORSE_JUMP) {
                if (self instanceof Camel) return;
                if (self instanceof Horse && ((AbstractHorse) self).isSaddled()) {
                    AttributeInstance jumpAttr = self.getAttribute(Attributes.JUMP_STRENGTH);
                    if (jumpAttr != null) {
                        double JumpStrength = Config.HORSE_JUMP_STRENGTH != 0.0 ? Config.HORSE_JUMP_STRENGTH : 1.0;
                        jumpAttr.setBaseValue(JumpStrength);
                    }
                }
            }

            // Cancelling skips vanilla onPlayerJump, so the charge value supplied by the player is
            // never used.
            ci.cancel();
        }
    }

    @Inject(method = "causeFallDamage", at = @At("HEAD"), cancellable = true)
    private void extendHorseFallLimit(double distance, float damageMultiplier, DamageSource damageSource, CallbackInfoReturnable<Boolean> cir) {
        if (!Config.CUSTOM_HORSE_JUMP || !Config.NO_COOLDOWNS) return;
        Entity self = (Entity)(Object)this;
        if (self instanceof Camel) return;

        if (self instanceof Horse) {
            // A configured height of 0 falls back to 25 blocks. For example, a 28.4-block fall
            // gives over = 3.4, which rounds up to 4 damage. A 20-block fall deals none.
            int safeHeight = Config.MAX_FALL_DISTANCE_FOR_HORSES != 0 ? Config.MAX_FALL_DISTANCE_FOR_HORSES : 25;
            double over = distance - safeHeight;

            if (over <= 0) {
                // Returning false with no damage ends the fall at or below the safe height.
                cir.setReturnValue(false);
                return;
            }

            // One point of damage per block fallen beyond the safe height
            int damage = (int) Math.ceil(over);
            ((Entity)(Object)this).hurt(damageSource, (float) damage);

            // The damage is applied here directly, and returning true skips vanilla fall damage
            // for horses.
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "getRiddenSpeed", at = @At("HEAD"), cancellable = true)
    private void setMaxSpeed(CallbackInfoReturnable<Float> cir) {
        if (!Config.CUSTOM_HORSE_SPEED || !Config.NO_COOLDOWNS) return;
        AbstractHorse self = (AbstractHorse)(Object)this;
        if (self instanceof Camel) return;
        if (self instanceof Horse) {
            // A configured speed of 0.0 falls back to 1.0.
            float Speed = Config.FIXED_SPEED_FOR_HORSES != 0.0F ? Config.FIXED_SPEED_FOR_HORSES : 1F;

            // The fixed speed applies only to a saddled horse whose controlling passenger is a
            // player. Otherwise vanilla getRiddenSpeed runs.
            if (self.isVehicle() && self.getControllingPassenger() instanceof Player) {
                if (self.isSaddled()) {
                    cir.setReturnValue(Speed);
                }
            }
        }
    }

}
