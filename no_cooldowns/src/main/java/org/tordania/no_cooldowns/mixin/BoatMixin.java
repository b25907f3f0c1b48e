/*
 * Changes two boat behaviours behind config flags. After vanilla controlBoat, a boat on land with
 * forward or back input gets an extra push along its facing each tick. clampRotation is replaced:
 * with FREE_LOOK_IN_BOATS on a riding player turns freely, while every other passenger stays
 * within 105 degrees of the boat's heading.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(AbstractBoat.class)
public class BoatMixin {

    /**
     * Mirrors of AbstractBoat's private input and status fields; they are only read here.
     */
    @Shadow private boolean inputUp;
    @Shadow private AbstractBoat.Status status;
    @Shadow private boolean inputDown;

    /**
     * Push per tick at a multiplier of 1, scaled by BOAT_LAND_SPEED.
     */
    @Unique
    private static final double DEFAULT_LAND_BOOST = 0.1D;

    @Inject(method = "controlBoat", at = @At("TAIL"))
    private void onControlBoatTail(CallbackInfo ci) {
        if (!Config.CUSTOM_BOAT_SPEED_ON_LAND || !Config.NO_COOLDOWNS) return;
        // A setting of 0 means unset and falls back to 2, giving a push of 0.2 per tick.
        float value = Config.BOAT_LAND_SPEED != 0.0F ? Config.BOAT_LAND_SPEED : 2.0F;

        AbstractBoat self = (AbstractBoat) (Object) this;

        if (this.status == AbstractBoat.Status.ON_LAND && this.inputUp) {
            // A negative setting becomes 0, giving no push rather than a reversed one.
            double multiplier = Math.max(0.0D, value);
            double boost = DEFAULT_LAND_BOOST * multiplier;
            double yawRad = Math.toRadians(self.getYRot());
            // Direction from yaw: at yaw 0 with the default speed this gives dx 0 and dz 0.2, and
            // at yaw 90 it gives dx -0.2 and dz 0.
            double dx = -Math.sin(yawRad) * boost;
            double dz = Math.cos(yawRad) * boost;
            Vec3 vel = self.getDeltaMovement();
            self.setDeltaMovement(vel.add(dx, 0.0D, dz));
        }

        // Back input pushes the opposite way, so with both keys held the two pushes cancel.
        if (this.status == AbstractBoat.Status.ON_LAND && this.inputDown) {
            double multiplier = Math.max(0.0D, value);
            double boost = DEFAULT_LAND_BOOST * multiplier;
            double yawRad = Math.toRadians(self.getYRot());
            double dx = Math.sin(yawRad) * boost;
            double dz = -Math.cos(yawRad) * boost;
            Vec3 vel = self.getDeltaMovement();
            self.setDeltaMovement(vel.add(dx, 0.0D, dz));
        }
    }

    /**
     * Replaces vanilla clampRotation entirely. With the flags off, every passenger, players too,
     * is clamped as vanilla does.
     */
    @Overwrite
    public void clampRotation(Entity entity) {
        AbstractBoat self = (AbstractBoat) (Object) this;

        if (entity instanceof Player player && Config.FREE_LOOK_IN_BOATS && Config.NO_COOLDOWNS) {
            player.setYBodyRot(self.getYRot());
            // clamped equals wrapped here, so the yRotO and setYRot lines leave the player's yaw
            // unchanged; only body and head are lined up with it.
            float wrapped = Mth.wrapDegrees(player.getYRot() - self.getYRot());
            float clamped = wrapped;
            player.yRotO += clamped - wrapped;
            player.setYRot(player.getYRot());
            player.setYHeadRot(player.getYRot());
        } else {
            entity.setYBodyRot(self.getYRot());
            float wrapped = Mth.wrapDegrees(entity.getYRot() - self.getYRot());
            // Example: a passenger 120 degrees off the boat's heading is pulled back by 15 to 105,
            // and yRotO moves by the same amount as the current yaw.
            float clamped = Mth.clamp(wrapped, -105.0F, 105.0F);
            entity.yRotO += clamped - wrapped;
            entity.setYRot(entity.getYRot() + clamped - wrapped);
            entity.setYHeadRot(entity.getYRot());
        }
    }
}
