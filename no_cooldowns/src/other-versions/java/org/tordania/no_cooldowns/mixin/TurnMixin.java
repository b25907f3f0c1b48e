/*
 * Adds extra yaw to a boat after controlBoat runs, for each pressed left or right input, using the
 * configured turn speed or 2 when that is zero.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.vehicle.Boat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(Boat.class)
public class TurnMixin {

    @Shadow
    private boolean inputLeft;

    @Shadow
    private boolean inputRight;

    @Inject(method = "controlBoat", at = @At("TAIL"))
    private void TurnSpeed(CallbackInfo ci) {
        if (Config.CUSTOM_BOAT_TURN_SPEED && Config.NO_COOLDOWNS) {
            float turnFactor = (Config.BOAT_TURN_SPEED != 0.0f ? Config.BOAT_TURN_SPEED : 2.0f);
            Boat self = (Boat) (Object) this;

            // Left subtracts and right adds; with a factor of 3, holding left changes yaw by a
            // further -3 per call, and holding both cancels out.
            if (this.inputLeft) {
                self.setYRot(self.getYRot() - 1.0F * turnFactor);
            }
            if (this.inputRight) {
                self.setYRot(self.getYRot() + 1.0F * turnFactor);
            }
            // Matching the previous yaw to the new one makes the added turn take effect without
            // interpolation.
            self.yRotO = self.getYRot();
        }
    }
}
