/*
 * Makes FoodData.hasEnoughFood return true while low-hunger sprinting and NO_COOLDOWNS are both
 * on; otherwise the vanilla check runs.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(FoodData.class)
public class SprintMixin {

    @Inject(
            method = "hasEnoughFood",
            at = @At("HEAD"),
            cancellable = true
    )
    private void allowSprintEvenWhenHungry(CallbackInfoReturnable<Boolean> cir) {
        if (!Config.LOW_HUNGER_SPRINTING || !Config.NO_COOLDOWNS) {
            return;
        }

        // Setting a return value cancels the original method, so the food level is never read.
        cir.setReturnValue(true);
    }

}
