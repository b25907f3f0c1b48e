/*
 * After vanilla boat steering each tick, adds a configured extra yaw step in the held direction
 * when custom turn speed is on.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(AbstractBoat.class)
public class TurnMixin {

    @Shadow
    private boolean inputLeft;

    @Shadow
    private boolean inputRight;

    @Inject(method = "controlBoat", at = @At("TAIL"))
    private void turnSpeed(CallbackInfo ci) {
        if(!Config.CUSTOM_BOAT_TURN_SPEED || !Config.NO_COOLDOWNS) {
            return;
        }
        // 0 falls back to 2; yaw 90 with left held becomes 88, and holding both keys cancels out.
        float turnFactor = Config.BOAT_TURN_SPEED != 0.0F ? Config.BOAT_TURN_SPEED : 2.0F;

        AbstractBoat self = (AbstractBoat) (Object) this;
        if (this.inputLeft) {
            self.setYRot(self.getYRot() - turnFactor);
        }
        if (this.inputRight) {
            self.setYRot(self.getYRot() + turnFactor);
        }

        // Copying the new yaw into the previous-tick yaw leaves nothing for between-tick
        // interpolation to blend.
        self.yRotO = self.getYRot();
    }
}
