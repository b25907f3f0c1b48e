// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.BowItem: charge on use, fire on release.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
    public static final int MAX_DRAW_DURATION = 20;

    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** Vanilla: with ammunition (or infinite materials) the player starts drawing; otherwise it fails. */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        boolean hasProjectile = !player.getProjectile(stack).isEmpty();
        if (!player.hasInfiniteMaterials() && !hasProjectile) {
            return InteractionResult.FAIL;
        }
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /** Vanilla: the power grows with the ticks drawn; a full draw (20 ticks) fires a critical arrow at speed 3. */
    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return false;
        }
        ItemStack ammo = player.getProjectile(stack);
        if (ammo.isEmpty()) {
            return false;
        }
        int drawn = getUseDuration(stack, entity) - timeLeft;
        float power = getPowerForTime(drawn);
        if (power < 0.1) {
            return false;
        }
        List<ItemStack> projectiles = draw(stack, ammo, player);
        if (level instanceof ServerLevel serverLevel && !projectiles.isEmpty()) {
            InteractionHand hand = player.getItemInHand(InteractionHand.OFF_HAND) == stack
                    ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
            shoot(serverLevel, player, hand, stack, projectiles, power * 3.0F, 1.0F, power == 1.0F, null);
        }
        return true;
    }

    public static float getPowerForTime(int ticks) {
        float f = ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 72000;
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        return ARROW_ONLY;
    }
}
