// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.BowItem: charge on use, fire on release.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** Vanilla: with ammunition (or infinite materials) the player starts drawing; otherwise it fails. */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!player.hasInfiniteMaterials() && player.getProjectile(stack).isEmpty()) {
            return InteractionResult.FAIL;
        }
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /** Vanilla: the power grows with the ticks drawn; one arrow is used up and fired at 3 x power, critical at full draw. */
    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return false;
        }
        ItemStack ammo = player.getProjectile(stack);
        float power = getPowerForTime(getUseDuration(stack, entity) - timeLeft);
        if (ammo.isEmpty() || power < 0.1F) {
            return false;
        }
        if (level instanceof ServerLevel) {
            Arrow arrow = new Arrow(level, player, ammo.copyWithCount(1), stack);
            arrow.setCritArrow(power == 1.0F);
            arrow.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, power * 3.0F, 1.0F);
            level.addFreshEntity(arrow);
        }
        // No bow durability loss, Infinity or Multishot here; Minecraft applies all three.
        ammo.consume(1, player);
        return true;
    }

    public static float getPowerForTime(int ticks) {
        float f = ticks / 20.0F;
        return Math.min((f * f + f * 2.0F) / 3.0F, 1.0F);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 72000;
    }
}
