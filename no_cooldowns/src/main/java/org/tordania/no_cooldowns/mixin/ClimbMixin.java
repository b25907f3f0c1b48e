/*
 * Lets a player-driven boat rise while the local client's jump key is held. After the vanilla
 * controlBoat step, the boat's vertical velocity is overwritten with a fixed value and its
 * horizontal motion is kept.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(AbstractBoat.class)
public abstract class ClimbMixin {

    @Shadow private AbstractBoat.Status status;

    @Inject(method = "controlBoat", at = @At("TAIL"))
    private void boatClimbInject(CallbackInfo ci) {
        if (!Config.BOAT_JUMP || !Config.NO_COOLDOWNS) return;

        // A configured height of 0 falls back to 0.5 as the upward velocity set each tick.
        double height = Config.BOAT_JUMP_HEIGHT != 0 ? Config.BOAT_JUMP_HEIGHT : 0.5;

        AbstractBoat boat = (AbstractBoat)(Object)this;

        if (!(boat.getControllingPassenger() instanceof Player)) return;

        // The jump key is read from the client's own player, not from the boat's passenger, so
        // this needs a client Minecraft instance.
        if (Minecraft.getInstance().player != null &&
                Minecraft.getInstance().player.input.keyPresses.jump()) {

            Vec3 vel = boat.getDeltaMovement();

            boat.setDeltaMovement(vel.x, height, vel.z);
        }
    }
}
