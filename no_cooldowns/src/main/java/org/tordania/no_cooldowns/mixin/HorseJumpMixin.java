package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.equine.Mule;
import net.minecraft.world.entity.animal.equine.SkeletonHorse;
import net.minecraft.world.entity.animal.equine.ZombieHorse;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

/**
 * Kept so IDE inspections do not flag the instanceof checks on a self reference that is statically
 * typed as this mixin class.
 */
@SuppressWarnings("UnreachableCode")
@Mixin(AbstractHorse.class)
public abstract class HorseJumpMixin {

    /**
     * Shadowed fields bind to AbstractHorse's own fields, so writes here change the horse's real
     * jump state.
     */
    @Shadow protected float playerJumpPendingScale;
    @Shadow protected boolean allowStandSliding;

    /**
     * Inject into {@code AbstractHorse.onPlayerJump(int)} to force an immediate jump
     * when the player is riding a saddled horse. This gives a consistent jump for
     * mounts that would otherwise have a charge or stand-up delay.
     *
     * <p>Behavior:
     * <ul>
     *   <li>Only activates if {@code NO_COOLDOWNS} is enabled.</li>
     *   <li>Camels are left unchanged.</li>
     *   <li>For saddled horses, mules, donkeys, skeletal/zombie horses:
     *     <ul>
     *       <li>If {@code HORSE_JUMP_COOLDOWN} is disabled: immediately stand if possible,
     *           set jump scale to 1, apply the custom jump strength if {@code CUSTOM_HORSE_JUMP}
     *           is enabled, and cancel the default method to trigger a jump instantly.</li>
     *       <li>If {@code HORSE_JUMP_COOLDOWN} is enabled and {@code CUSTOM_HORSE_JUMP} is enabled:
     *           sets the base jump strength attribute to {@code HORSE_JUMP_STRENGTH}
     *           and keeps the default jump handling.</li>
     *     </ul>
     *   </li>
     * </ul>
     *
     * This effectively prevents charge delays or stand-up animations from hindering mobility.
     *
     * @param charge the current jump charge
     * @param ci the callback information to allow canceling the original method
     */
    @Inject(method = "onPlayerJump", at = @At("HEAD"), cancellable = true)
    private void onPlayerJumpInject(int charge, CallbackInfo ci) {
        // The cast goes through Object because this class is not declared as an AbstractHorse
        // subtype, but at runtime the code runs inside one.
        AbstractHorse self = (AbstractHorse)(Object)this;

        if (!Config.NO_COOLDOWNS) return;

        // With the jump cooldown kept, only the jump strength attribute is touched. The method
        // returns without cancelling, so vanilla onPlayerJump still runs.
        if (Config.HORSE_JUMP_COOLDOWN) {
            if (Config.CUSTOM_HORSE_JUMP) {
                if (self instanceof Camel) return;
                if ((self instanceof Horse || self instanceof ZombieHorse || self instanceof SkeletonHorse || self instanceof Mule || self instanceof Donkey) && self.isSaddled()) {
                    AttributeInstance jumpAttr = self.getAttribute(Attributes.JUMP_STRENGTH);
                    if (jumpAttr != null) {
                        // A configured 0 falls back to 1.0, and any other value is used as is. For
                        // example, 0 gives a base of 1.0 and 0.8 gives 0.8.
                        double jumpStrength = Config.HORSE_JUMP_STRENGTH != 0 ? Config.HORSE_JUMP_STRENGTH : 1.0;
                        // The base value is written on every jump, and nothing here restores the
                        // earlier value, so it stays after the option is switched off.
                        jumpAttr.setBaseValue(jumpStrength);
                    }
                }
            }
            return;
        }

        // Camels always keep vanilla jump handling.
        if (self instanceof Camel) return;

        // Unsaddled mounts and other horse types skip this block, so they get the vanilla
        // charge-based jump.
        if ((self instanceof Horse || self instanceof ZombieHorse || self instanceof SkeletonHorse || self instanceof Mule || self instanceof Donkey) && self.isSaddled()) {

            allowStandSliding = true;
            self.standIfPossible();
            // Forces a full charge whatever the incoming charge argument is.
            playerJumpPendingScale = 1.0f;

            if (Config.CUSTOM_HORSE_JUMP) {
                if (self instanceof Camel) return;
                if ((self instanceof Horse || self instanceof ZombieHorse || self instanceof SkeletonHorse || self instanceof Mule || self instanceof Donkey) && self.isSaddled()) {

                    AttributeInstance jumpAttr = self.getAttribute(Attributes.JUMP_STRENGTH);

                    if (jumpAttr != null) {
                        double jumpStrength = Config.HORSE_JUMP_STRENGTH != 0 ? Config.HORSE_JUMP_STRENGTH : 1.0;
                        jumpAttr.setBaseValue(jumpStrength);
                    }
                }
            }

            // Cancelling skips vanilla onPlayerJump, so its own scale calculation from charge
            // cannot overwrite the 1.0 set above.
            ci.cancel();
        }
    }


    /**
     * Override horse fall damage calculation if custom horse jumping is enabled.
     * <p>
     * This extends the maximum fall distance for horses and other rideable animals,
     * allowing them to fall from higher heights without immediate death or damage.
     * </p>
     * <ul>
     *   <li>If {@code CUSTOM_HORSE_JUMP} and {@code NO_COOLDOWNS} are both enabled:
     *       <ul>
     *           <li>For horses, zombie horses, skeleton horses, mules, and donkeys,
     *               fall damage is calculated starting at {@code MAX_FALL_DISTANCE_FOR_HORSES}.</li>
     *           <li>If the fall distance is below this threshold, no damage is applied.</li>
     *           <li>Otherwise, the damage is applied as the fall distance exceeds the configured limit,
     *               and the callback is cancelled, returning {@code true} (fall handled).</li>
     *       </ul>
     *   </li>
     *   <li>For other mobs or if custom jumping is disabled, the original fall damage logic is used.</li>
     * </ul>
     *
     * @param distance the fall distance before mitigation
     * @param damageMultiplier multiplier applied to the original fall damage formula
     * @param source the damage source (typically fall damage)
     * @param cir callback info returnable holding the result of damage calculation
     */
    @Inject(method = "causeFallDamage", at = @At("HEAD"), cancellable = true)
    private void extendHorseFallLimit(double distance, float damageMultiplier, DamageSource source, CallbackInfoReturnable<Boolean> cir) {

        // Both flags must be on; otherwise every horse type uses vanilla fall damage.
        if (!Config.CUSTOM_HORSE_JUMP || !Config.NO_COOLDOWNS) return;

        Entity self = (Entity)(Object)this;

        if (self instanceof Camel) return;

        // Any other mount type falls through to vanilla fall damage.
        if (self instanceof Horse || self instanceof ZombieHorse || self instanceof SkeletonHorse || self instanceof Mule || self instanceof Donkey) {

            // A configured 0 falls back to 25 blocks.
            int safeHeight = (Config.MAX_FALL_DISTANCE_FOR_HORSES != 0) ? Config.MAX_FALL_DISTANCE_FOR_HORSES : 25;

            // For example, with safeHeight 25 and distance 31.2, over is 6.2 and the damage is
            // ceil(6.2) = 7.
            double over = distance - safeHeight;

            if (over <= 0) {
                // A fall at or below the safe height deals no damage, and vanilla causeFallDamage
                // is skipped entirely.
                cir.setReturnValue(false);
                return;
            }

            int damage = (int)Math.ceil(over);
            // The damage is applied with the original source, and damageMultiplier is not used.
            // Returning true reports that the fall was handled.
            self.hurt(source, damage);
            cir.setReturnValue(true);
        }
    }

    /**
     * Override the maximum riding speed for horses if custom horse speed is enabled.
     * <p>
     * This modifies the return value of {@code getRiddenSpeed} for horses, mules, donkeys,
     * skeleton horses, and zombie horses when controlled by a player. The speed can be
     * set to a fixed value from the configuration.
     * </p>
     * <ul>
     *   <li>If {@code CUSTOM_HORSE_SPEED} and {@code NO_COOLDOWNS} are enabled:
     *       <ul>
     *           <li>If the horse is being ridden by a player and saddled:
     *               the speed is replaced with {@code FIXED_SPEED_FOR_HORSES}.</li>
     *       </ul>
     *   </li>
     *   <li>Otherwise, the original riding speed calculation is used.</li>
     * </ul>
     *
     * @param cir callback info returnable holding the result of riding speed calculation
     */
    @Inject(method = "getRiddenSpeed", at = @At("HEAD"), cancellable = true)
    private void setMaxSpeed(CallbackInfoReturnable<Float> cir) {

        if (!Config.CUSTOM_HORSE_SPEED || !Config.NO_COOLDOWNS) return;

        AbstractHorse self = (AbstractHorse)(Object)this;

        if (self instanceof Camel) return;

        if (self instanceof Horse || self instanceof ZombieHorse || self instanceof SkeletonHorse || self instanceof Mule || self instanceof Donkey) {

            // A configured 0 falls back to 1.0f. The value replaces vanilla's speed outright and
            // ignores the movement speed attribute.
            float speed = (Config.FIXED_SPEED_FOR_HORSES != 0) ? Config.FIXED_SPEED_FOR_HORSES : 1.0f;

            // The speed is only replaced while a player controls a saddled mount; otherwise
            // vanilla computes it.
            if (self.isVehicle() && self.getControllingPassenger() instanceof Player && self.isSaddled()) cir.setReturnValue(speed);
        }
    }

}
