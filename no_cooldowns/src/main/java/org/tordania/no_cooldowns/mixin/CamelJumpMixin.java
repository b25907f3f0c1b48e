/*
 * Changes camel riding in three independent ways, each behind its own flag plus the master
 * NO_COOLDOWNS flag. It zeroes the dash cooldown after a rider's jump and on DASH data syncs,
 * swaps in a configured ridden speed, and scales the vertical jump impulse. The speed and jump
 * overrides apply only to saddled camels controlled by a player; otherwise the vanilla values pass
 * through.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(Camel.class)
public abstract class CamelJumpMixin {

    @Shadow private int dashCooldown;

    @Inject(method = "executeRidersJump", at = @At("RETURN"))
    private void afterExecuteRidersJump(float power, Vec3 jumpVector, CallbackInfo ci) {
        if (Config.CAMEL_JUMP_COOLDOWN || !Config.NO_COOLDOWNS) return;

        try {
            this.dashCooldown = 0;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Inject(method = "onSyncedDataUpdated", at = @At("RETURN"))
    private void afterOnSyncedDataUpdated(EntityDataAccessor<?> accessor, CallbackInfo ci) {
        if (Config.CAMEL_JUMP_COOLDOWN || !Config.NO_COOLDOWNS) return;

        try {
            // Only updates to the DASH accessor reset the cooldown; changes to other synced fields
            // leave it as it is.
            if (accessor == Camel.DASH) {
                this.dashCooldown = 0;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Inject(method = "getRiddenSpeed", at = @At("HEAD"), cancellable = true)
    private void setMaxCamelSpeed(Player rider, CallbackInfoReturnable<Float> cir) {
        if (!Config.CUSTOM_CAMEL_SPEED || !Config.NO_COOLDOWNS) return;

        Camel self = (Camel) (Object) this;

        if (self.isVehicle() && self.getControllingPassenger() instanceof Player && self.isSaddled()) {
            // A configured speed of 0 falls back to 1.0, so the base speed is never zero.
            float base = Config.FIXED_SPEED_FOR_CAMELS != 0 ? Config.FIXED_SPEED_FOR_CAMELS : 1f;

            // Sprinting adds 0.1 only while getJumpCooldown is 0, so a base of 1.0 gives 1.1 when
            // sprinting and ready, and 1.0 otherwise.
            float sprintBonus = (rider.isSprinting() && self.getJumpCooldown() == 0) ? 0.1f : 0f;
            cir.setReturnValue(base + sprintBonus);

        }
    }

    @ModifyArg(
            method = "executeRidersJump",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/animal/camel/Camel;addDeltaMovement(Lnet/minecraft/world/phys/Vec3;)V"),
            index = 0
    )
    private Vec3 modifyCamelJump(Vec3 original) {
        if (!Config.CUSTOM_CAMEL_JUMP || !Config.NO_COOLDOWNS) return original;
        Camel self = (Camel) (Object) this;
        if (self == null) return original;

        if (self.isVehicle() && self.getControllingPassenger() instanceof Player && self.isSaddled()) {
            // A multiplier of 0 falls back to 2. Only the Y component is scaled, so with
            // multiplier 2 an upward impulse of 0.5 becomes 1.0 while x and z are unchanged.
            float multiplier = Config.CAMEL_JUMP_HEIGHT != 0 ? Config.CAMEL_JUMP_HEIGHT : 2f;
            double boostedY = original.y * multiplier;
            return new Vec3(original.x, boostedY, original.z);
        }

        return original;
    }
}
