/*
 * Replaces the fall-damage calculation for camels when both the custom camel jump option and the
 * master switch are on. Falls up to a safe height deal no damage, and each started block beyond it
 * adds one point. Other entities, or a null level from LevelExtractor, keep the normal
 * calculation.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.LevelExtractor;

@Mixin(LivingEntity.class)
public class causeFallDamageMixin {
    @Inject(method = "calculateFallDamage", at = @At("HEAD"), cancellable = true)
    private void noCamelFallDamage(double distance, float multiplier, CallbackInfoReturnable<Integer> cir) {
        if (!Config.CUSTOM_CAMEL_JUMP || !Config.NO_COOLDOWNS) return;
        Entity self = (Entity) (Object) this;
        Level lvl = LevelExtractor.get(self);
        if (lvl == null) return;
        if (!(self instanceof Camel)) return;

        // Schadensfreie Fallhöhe aus der Config, Standard 25 Blöcke
        int safeHeight = (Config.MAX_FALL_DISTANCE_FOR_CAMELS != 0 ? Config.MAX_FALL_DISTANCE_FOR_CAMELS : 25);
        // A configured value of 0 means 25 is used, and a fall of exactly the safe height still
        // counts as safe.
        if (distance <= safeHeight) {
            cir.setReturnValue(0); // Kein Schaden bis zur sicheren Höhe
            return;
        }

        // Schaden steigt linear: ein Punkt je angefangenem Block über safeHeight
        int damage = (int)Math.ceil(distance - safeHeight);
        // With safeHeight 25 and distance 27.3, ceil(2.3) gives 3 damage; the multiplier argument
        // is not used.
        cir.setReturnValue(damage);
    }
}
