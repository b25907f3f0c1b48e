/*
 * Keeps the local player sprinting, on land and while swimming, by replacing both vanilla
 * stop-sprint checks while PERSISTENT_SPRINTING and NO_COOLDOWNS are on. Sprinting then ends only
 * when forward input stops, or when the player rides a vehicle that vehicleCanSprint rejects. The
 * original checks never run while the option is active.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(LocalPlayer.class)
public class PersistentSprintMixin {

    @Inject(method = "shouldStopRunSprinting", at = @At("HEAD"), cancellable = true)
    private void onShouldStopRunSprinting(CallbackInfoReturnable<Boolean> cir) {

        if (!Config.PERSISTENT_SPRINTING || !Config.NO_COOLDOWNS) return;

        LocalPlayer self = (LocalPlayer) (Object)this;
        // No forward input always stops the sprint, whatever the player is riding.
        if (!self.input.hasForwardImpulse()) {
            cir.setReturnValue(true);
            return;
        }
        // On foot this is false, so the sprint continues. As a passenger, the vehicle decides.
        boolean stop = self.isPassenger() && !vehicleCanSprint(self.getVehicle());
        cir.setReturnValue(stop);
    }

    /**
     * Uses the same rule as the run check, so swimming sprints last under identical conditions.
     */
    @Inject(method = "shouldStopSwimSprinting", at = @At("HEAD"), cancellable = true)
    private void onShouldStopSwimSprinting(CallbackInfoReturnable<Boolean> cir) {

        if (!Config.PERSISTENT_SPRINTING || !Config.NO_COOLDOWNS) return;

        LocalPlayer self = (LocalPlayer) (Object)this;
        if (!self.input.hasForwardImpulse()) {
            cir.setReturnValue(true);
            return;
        }
        boolean stop = self.isPassenger() && !vehicleCanSprint(self.getVehicle());
        cir.setReturnValue(stop);
    }

    @Unique
    private boolean vehicleCanSprint(Entity vehicle) {
        // A null vehicle, one that cannot sprint, or one this client does not control all return
        // false, which stops the sprint.
        return vehicle != null && vehicle.canSprint() && vehicle.isLocalInstanceAuthoritative();
    }
}
