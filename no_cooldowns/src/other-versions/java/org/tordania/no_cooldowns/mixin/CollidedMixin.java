/*
 * Makes saddled, living adult striders report as collidable whenever any player in their level is
 * at or above the top of the strider's bounding box. In every other case the vanilla
 * canBeCollidedWith result is left unchanged.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(Entity.class)
public abstract class CollidedMixin {

    @Inject(method = "canBeCollidedWith", at = @At("HEAD"), cancellable = true)
    private void onCanBeCollidedWith(CallbackInfoReturnable<Boolean> cir) {

        if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;

        Entity entity = (Entity) (Object) this;

        if (entity instanceof Strider strider) {
            if (!strider.isBaby() && strider.isAlive() && strider.isSaddled()) {
                for (Player player : strider.level().players()) {
                    if (strider.level() != null && player != null) {
                        // Any player anywhere in the level counts, regardless of horizontal
                        // distance: a strider whose box tops out at y=32 becomes collidable if
                        // some distant player is at y=40.
                        if (player.position().y >= strider.getBoundingBox().maxY) {
                            cir.setReturnValue(true);
                        }
                    }
                }
            }
        }
    }
}
