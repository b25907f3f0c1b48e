/*
 * Cancels fall damage for camels and camel husks whose fall stays within a configured safe height,
 * by returning 0 from LivingEntity.calculateFallDamage before vanilla code runs. Longer falls,
 * other entities or disabled flags leave the vanilla result untouched.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.camel.CamelHusk;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.LevelExtractor;

@Mixin(LivingEntity.class)
public class CamelFallDamageMixin {
     @Inject(method = "calculateFallDamage", at = @At("HEAD"), cancellable = true)
    private void noCamelFallDamage(double distance, float multiplier, CallbackInfoReturnable<Integer> cir) {
        if (!Config.CUSTOM_CAMEL_JUMP || !Config.NO_COOLDOWNS) {
            return;
        }

        Entity self = (Entity) (Object) this;

        Level lvl = LevelExtractor.get(self);
        if (lvl == null) return;

        if (self instanceof Camel || self instanceof CamelHusk) {
            // A configured value of 0 falls back to 25; with 0 configured, a 20-block fall costs
            // nothing while a 30-block fall is computed normally.
            int safeHeight = Config.MAX_FALL_DISTANCE_FOR_CAMELS != 0 ? Config.MAX_FALL_DISTANCE_FOR_CAMELS : 25;
            if (distance <= safeHeight) {
                cir.setReturnValue(0);
            }
        }
    }

}
