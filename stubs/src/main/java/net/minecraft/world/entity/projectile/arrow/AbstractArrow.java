// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.projectile.arrow.AbstractArrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    private final ItemStack pickupItemStack;
    private boolean inGround, critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        super(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        if (owner instanceof Player) pickup = Pickup.ALLOWED;
    }

    public void tick() {
        super.tick();
        if (!inGround && !noPhysics) move();
    }

    protected void onHitBlock(BlockHitResult result) {
        Vec3 at = result.getLocation();
        setPos(at.x, at.y, at.z);
        setDeltaMovement(Vec3.ZERO);
        inGround = true;
    }

    protected void onHitEntity(EntityHitResult result) {
        // Fixed damage of 2, or 3 for a critical arrow, whereas vanilla scales damage with the
        // arrow's speed and adds a random bonus to critical hits.
        result.getEntity().hurtOrSimulate(damageSources().arrow(this, getOwner()), critArrow ? 3.0F : 2.0F);
        discard();
    }

    protected ItemStack getPickupItem() { return pickupItemStack.copy(); }
    public boolean isNoPhysics() { return noPhysics; }
    public boolean isCritArrow() { return critArrow; }
    public void setCritArrow(boolean critArrow) { this.critArrow = critArrow; }

    public enum Pickup { DISALLOWED, ALLOWED }
}
