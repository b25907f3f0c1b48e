// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.component.UseRemainder: what a used-up item leaves (a bowl, a bottle).
package net.minecraft.world.item.component;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record UseRemainder(ItemStack convertInto) {
    /** Vanilla: an emptied stack becomes the remainder; otherwise the remainder goes to the player's inventory. */
    public ItemStack convertIntoRemainder(ItemStack stack, int countBefore, LivingEntity entity) {
        if (stack.getCount() >= countBefore) {
            return stack;
        }
        if (stack.isEmpty()) {
            return convertInto.copy();
        }
        if (entity instanceof Player player) {
            // Unlike Minecraft, nothing is dropped when add fails.
            player.getInventory().add(convertInto.copy());
        }
        return stack;
    }
}
