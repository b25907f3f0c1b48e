/*
 * Removes fall damage for players while they ride anything. With the feature and master flag on,
 * calculateFallDamage returns 0 before any vanilla calculation whenever a player has a non-null
 * vehicle.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(LivingEntity.class)
public class DamageMixin {

    @Inject(method = "calculateFallDamage", at = @At("HEAD"), cancellable = true)
    private void noFallDamageWhileRiding(double distance, float multiplier, CallbackInfoReturnable<Integer> cir) {
        if (!Config.NO_FALL_DAMAGE_WHILE_RIDING || !Config.NO_COOLDOWNS) return;

        LivingEntity self = (LivingEntity) (Object) this;

        if (self instanceof Player player) {
            Entity vehicle = player.getVehicle();
            if (vehicle != null) {
                // Other living entities, and players who are not riding, fall through to the
                // normal calculation.
                cir.setReturnValue(0);
            }
        }
    }
}
