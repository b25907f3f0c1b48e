/*
 * After food is placed on a campfire, cuts the cooking time of every occupied slot to 30 ticks
 * when FAST_CAMPFIRE_COOKING and NO_COOLDOWNS are both on.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(CampfireBlockEntity.class)
public abstract class FireMixin {

    /**
     * Applied at each placement to all filled slots, including items placed earlier.
     */
    private static final int FAST_COOK_TIME = 30;

    @Inject(
            method = "placeFood",
            at = @At("RETURN"),
            cancellable = false
    )
    private void nc$fastCampfireCooking(ServerLevel level, LivingEntity entity, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // False means nothing was placed, so the slots are left as they were.
        if (!cir.getReturnValue()) return;

        if (!Config.FAST_CAMPFIRE_COOKING || !Config.NO_COOLDOWNS) return;

        // Получаем доступ к внутренним полям через аксессоры
        CampfireAccessor self = (CampfireAccessor) this;

        // Перебираем все слоты и сокращаем время готовки занятых
        for (int i = 0; i < self.getItemCampfire().size(); i++) {
            if (!self.getItemCampfire().get(i).isEmpty()) {
                // Empty slots keep whatever value they had.
                self.getCookingTime()[i] = FAST_COOK_TIME;
            }
        }
    }
}
