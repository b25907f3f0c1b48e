// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.ProjectileWeaponItem: a weapon that fires ammunition.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.is(Items.ARROW);

    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }

    public Predicate<ItemStack> getSupportedHeldProjectiles() {
        return getAllSupportedProjectiles();
    }

    public abstract Predicate<ItemStack> getAllSupportedProjectiles();

    /** Vanilla: one ammunition item is taken (none from a creative player) and fired. */
    protected static List<ItemStack> draw(ItemStack weapon, ItemStack ammo, LivingEntity shooter) {
        if (ammo.isEmpty()) {
            return List.of();
        }
        ItemStack shot = ammo.copyWithCount(1);
        ammo.consume(1, shooter);
        return List.of(shot);
    }

    /** Vanilla: each drawn item becomes an arrow fired along the shooter's view and added to the level. */
    protected void shoot(ServerLevel level, LivingEntity shooter, InteractionHand hand, ItemStack weapon,
                         List<ItemStack> projectileItems, float velocity, float inaccuracy, boolean isCrit,
                         LivingEntity target) {
        for (ItemStack projectileItem : projectileItems) {
            if (projectileItem.isEmpty()) {
                continue;
            }
            AbstractArrow arrow = ArrowItem.createArrow(level, projectileItem, shooter, weapon);
            if (isCrit) {
                arrow.setCritArrow(true);
            }
            arrow.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot(), 0.0F, velocity, inaccuracy);
            level.addFreshEntity(arrow);
        }
    }
}
