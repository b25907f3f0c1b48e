// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.monster.piglin.PiglinAi.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PiglinAi {
    protected static void makeBrain(Piglin piglin) { initCoreActivity(piglin); }
    private static void initCoreActivity(Piglin piglin) { piglin.admireSeenItemTicks = 119; }

    public static InteractionResult mobInteract(ServerLevel level, Piglin piglin, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Any non-empty stack is taken here, unlike vanilla, which accepts only items piglins
        // love.
        if (stack.isEmpty() || !piglin.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty()) return InteractionResult.PASS;
        piglin.setItemSlot(EquipmentSlot.OFFHAND, stack.split(1));
        admireGoldItem(piglin);
        return InteractionResult.SUCCESS;
    }

    private static void admireGoldItem(Piglin piglin) { piglin.admiringUntil = piglin.level().getGameTime() + 119L; }
    public static boolean isAdmiringItem(Piglin piglin) { return piglin.level().getGameTime() < piglin.admiringUntil; }

    protected static void stopHoldingOffHandItem(ServerLevel level, Piglin piglin) {
        // Only empties the slot, whereas vanilla also barters the item for loot or keeps it.
        piglin.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
    }
}
