/*
 * Makes items with a consumable component get used up in a single use, with no held-use time, when
 * INSTANT_EAT and NO_COOLDOWNS are both on. The server finishes the item and puts the result in
 * the hand. The client only plays the eating effects and the arm swing.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(Item.class)
public class InstantEatMixin {

    /**
     * Runs before Item.use. Setting a return value cancels the vanilla method. Each early return
     * leaves vanilla use in charge.
     */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void instantEat(Level level,
                            Player player,
                            InteractionHand hand,
                            CallbackInfoReturnable<InteractionResult> cir) {
        if (!Config.INSTANT_EAT || !Config.NO_COOLDOWNS) return;

        ItemStack stack = player.getItemInHand(hand);
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        if (consumable == null) return;

        // If the consumable refuses the player, vanilla use still runs and decides the outcome.
        if (!consumable.canConsume(player, stack)) return;

        if (!level.isClientSide()) {
            // Whatever stack finishUsingItem returns replaces the held stack in the same hand.
            ItemStack result = stack.finishUsingItem(level, player);
            player.setItemInHand(hand, result);
            level.broadcastEntityEvent(player, (byte) 9);
        } else {
            consumable.emitParticlesAndSounds(player.getRandom(), player, stack, 5);
            player.swing(hand);
        }
        // Both sides return SUCCESS, so the vanilla code that would start the held-use timer never
        // runs.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
