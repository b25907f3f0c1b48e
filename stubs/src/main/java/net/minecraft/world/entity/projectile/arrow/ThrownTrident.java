// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.projectile.arrow.ThrownTrident.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownTrident extends AbstractArrow {
    public ThrownTrident(Level level, LivingEntity owner, ItemStack pickupItemStack) {
        super(EntityType.TRIDENT, owner, level, pickupItemStack, pickupItemStack);
    }

    /**
     * Runs only the base tick, while vanilla also flies a loyal trident back to its owner.
     */
    public void tick() { super.tick(); }

    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurtOrSimulate(damageSources().trident(this, getOwner()), 8.0F);
        setDeltaMovement(getDeltaMovement().multiply(-0.01, -0.1, -0.01));
    }
}
