package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(Boat.class)
public class BoatMixin {

    /**
     * Shadows of the boat's input flags and status are read after controlBoat has run this tick.
     */
    @Shadow private boolean inputUp;     // 'W' pressed
    @Shadow private Boat.Status status;  // e.g. ON_LAND
    @Shadow private boolean inputDown;

    @Unique
    private static final double DEFAULT_LAND_BOOST = 0.1D;

    @Inject(method = "controlBoat", at = @At("TAIL"))
    private void onControlBoatTail(CallbackInfo ci) {
        if (!Config.CUSTOM_BOAT_SPEED_ON_LAND || !Config.NO_COOLDOWNS) return;

        // Zero means unset and falls back to 2.0, giving a per-tick push of 0.1 * 2.0 = 0.2;
        // negative values clamp to no push.
        float value = Config.BOAT_LAND_SPEED != 0 ? Config.BOAT_LAND_SPEED : 2.0f;

        Boat self = (Boat)(Object)this;

        if (this.status == Boat.Status.ON_LAND) {
            // 'W' is held/forward
            if (this.inputUp) {
                // scale boost by the 'value' factor (multiplier). 1 == base DEFAULT_LAND_BOOST.
                double multiplier = Math.max(0.0, value);
                double boost = DEFAULT_LAND_BOOST * multiplier;

                // Facing yaw 0 gives dx = 0 and dz = +boost; yaw 90 gives dx = -boost and dz = 0.
                double yawRad = Math.toRadians(self.getYRot());
                double dx = -Math.sin(yawRad) * boost;
                double dz = Math.cos(yawRad) * boost; // common MC forward mapping

                Vec3 vel = self.getDeltaMovement();
                self.setDeltaMovement(vel.add(dx, 0.0, dz));
            }
            // With both keys held, both pushes apply and cancel each other out.
            if (this.status == Boat.Status.ON_LAND) {
                // 'S' is held/backward
                if (this.inputDown) {
                    // scale boost by the 'value' factor (multiplier). 1 == base DEFAULT_LAND_BOOST.
                    double multiplier = Math.max(0.0, value);
                    double boost = DEFAULT_LAND_BOOST * multiplier;

                    double yawRad = Math.toRadians(self.getYRot());

                    // For reverse, reverse the sign of the forward vector:
                    double dx = Math.sin(yawRad) * boost;     // reversed sign (forward == -sin)
                    double dz = -Math.cos(yawRad) * boost;    // reversed sign (forward == cos)

                    Vec3 vel = self.getDeltaMovement();
                    self.setDeltaMovement(vel.add(dx, 0.0, dz));
                }
            }
        }
    }
}
