// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.projectile.arrow.ThrownTrident: only the members the mod and the stand-in use.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownTrident extends AbstractArrow {
    private boolean dealtDamage;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
        super(type, level);
    }

    public ThrownTrident(Level level, LivingEntity owner, ItemStack pickupItemStack) {
        super(EntityType.TRIDENT, owner, level, pickupItemStack, pickupItemStack);
    }

    @Override
    public void tick() {
        super.tick();
    }

    /** Vanilla: the trident deals its 8 damage once, then bounces back off the target. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        Entity owner = this.getOwner();
        this.dealtDamage = true;
        target.hurt(this.damageSources().trident(this, owner == null ? this : owner), 8.0F);
        this.setDeltaMovement(this.getDeltaMovement().multiply(-0.01, -0.1, -0.01));
    }

    public boolean hasDealtDamage() {
        return dealtDamage;
    }
}
