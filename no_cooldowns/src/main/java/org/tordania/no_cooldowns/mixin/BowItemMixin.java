/*
 * With instant bow shots enabled, using a bow fires at once instead of starting a draw. The mixin
 * calls releaseUsing itself and returns CONSUME, so the vanilla use logic never runs.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(BowItem.class)
public class BowItemMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onUse(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {

        if (Config.INSTANT_BOW_SHOT && Config.NO_COOLDOWNS) {
            ItemStack itemStack = player.getItemInHand(hand);
            boolean hasProjectile = !player.getProjectile(itemStack).isEmpty();

            // Players with instabuild (creative) may shoot without ammo; anyone else with no
            // projectile gets FAIL and nothing is fired.
            if (!player.getAbilities().instabuild && !hasProjectile) {
                cir.setReturnValue(InteractionResult.FAIL);
                return;
            }

            BowItem thisBow = (BowItem) (Object) this;

            // releaseUsing takes draw time as use duration minus time left, so subtracting 20
            // makes it count 20 ticks of drawing; for example, a duration of 72000 gives a
            // timeLeft of 71980.
            int timeLeft = thisBow.getUseDuration(itemStack, player) - 20;

            thisBow.releaseUsing(itemStack, level, player, timeLeft);
            cir.setReturnValue(InteractionResult.CONSUME);
        }
    }
}
