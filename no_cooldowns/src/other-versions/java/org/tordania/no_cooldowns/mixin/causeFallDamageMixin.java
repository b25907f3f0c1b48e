/*
 * Replaces fall damage for camels with a configurable safe height when custom horse jumping is
 * enabled. Only fall-type damage on a camel with a level is handled; other horses and sources fall
 * through to the built-in method. Falls up to the safe height, 25 when the setting is zero, deal
 * nothing and report false; longer falls deal the excess rounded up and report true.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.LevelExtractor;

@Mixin(AbstractHorse.class)
public class causeFallDamageMixin {

    @Inject(
            method = "causeFallDamage",
            at = @At("HEAD"),
            cancellable = true
    )
    private void noCamelFallDamage(
            float distance,
            float damageMultiplier,
            DamageSource source,
            CallbackInfoReturnable<Boolean> cir) {

        if (Config.CUSTOM_HORSE_JUMP && Config.NO_COOLDOWNS) {
            if (!source.typeHolder().is(DamageTypes.FALL)) return;

            Entity self = (Entity)(Object)this;
            Level lvl = LevelExtractor.get(self);
            // Without a level the built-in method runs unchanged.
            if (lvl == null) return;

            if (self instanceof Camel) {
                int safeHeight = (Config.MAX_FALL_DISTANCE_FOR_CAMELS != 0 ? Config.MAX_FALL_DISTANCE_FOR_CAMELS : 25);
                // For example, a 27.3 block fall with a safe height of 25 leaves 2.3, which rounds
                // up to 3 damage.
                float over = distance - safeHeight;
                if (over <= 0f) {
                    cir.setReturnValue(false);
                    return;
                }

                // The damage multiplier passed in is not applied to this amount.
                int damage = (int) Math.ceil(over);
                self.hurt(source, damage);
                cir.setReturnValue(true);
            }
        }
    }
}
