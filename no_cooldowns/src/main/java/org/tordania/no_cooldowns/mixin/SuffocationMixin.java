/*
 * Makes players never count as inside a wall when both the no-suffocation option and the master
 * switch are on, by returning false at the start of isInWall.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(Entity.class)
public class SuffocationMixin {
    @Inject(method = "isInWall", at = @At("HEAD"), cancellable = true)
    private void disableInWallCheck(CallbackInfoReturnable<Boolean> cir) {
        if (!Config.NO_SUFFOCATION_IN_BLOCKS || !Config.NO_COOLDOWNS) {
            return;
        }

        Entity self = (Entity) (Object) this;
        if (self instanceof Player) {
            cir.setReturnValue(false);
        }
    }
}
