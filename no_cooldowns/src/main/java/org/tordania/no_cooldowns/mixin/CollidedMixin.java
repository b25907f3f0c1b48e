/*
 * Lets a player stand on top of a saddled adult strider when STANDABLE_STRIDERS and NO_COOLDOWNS
 * are both on. The hook runs at the head of canBeCollidedWith for every entity, but acts only when
 * this entity is a live strider and the other one is a player.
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
    private void onCanBeCollidedWith(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;

        Entity self = (Entity) (Object) this;
        if (self instanceof Strider strider) {
            if (!strider.isBaby() &&
                    strider.isAlive() &&
                    strider.isSaddled() &&
                    strider.level() != null) {
                if (entity instanceof Player) {
                    // Feet at or above the strider's top count. In every other case vanilla
                    // decides, since this hook only ever forces true.
                    if (entity.position().y >= strider.getBoundingBox().maxY) {
                        cir.setReturnValue(true);
                    }
                }
            }
        }
    }
}
