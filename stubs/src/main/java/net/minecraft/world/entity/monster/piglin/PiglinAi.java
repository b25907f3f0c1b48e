// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.monster.piglin.PiglinAi: the admiring part of the piglin's brain.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PiglinAi {
    private PiglinAi() {
    }

    protected static void makeBrain(Piglin piglin) {
        initCoreActivity(piglin);
    }

    /** Vanilla's core activity starts admiring a seen gold item for 119 ticks. */
    private static void initCoreActivity(Piglin piglin) {
        piglin.admireSeenItemTicks = 119;
    }

    /** Vanilla: a player hands the piglin gold; it holds it in the off hand and admires it. */
    public static InteractionResult mobInteract(ServerLevel level, Piglin piglin, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.isEmpty() || isAdmiringItem(piglin) || !piglin.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty()) {
            return InteractionResult.PASS;
        }
        piglin.setItemSlot(EquipmentSlot.OFFHAND, stack.split(1));
        admireGoldItem(piglin);
        return InteractionResult.SUCCESS;
    }

    /** Vanilla: the ADMIRING_ITEM memory lasts 119 ticks. */
    private static void admireGoldItem(LivingEntity piglin) {
        ((Piglin) piglin).admiringUntil = piglin.level().getGameTime() + 119L;
    }

    public static boolean isAdmiringItem(Piglin piglin) {
        return piglin.level().getGameTime() < piglin.admiringUntil;
    }

    /** The admiring is over: the held item is given up (the barter). */
    protected static void stopHoldingOffHandItem(ServerLevel level, Piglin piglin) {
        piglin.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
    }
}
