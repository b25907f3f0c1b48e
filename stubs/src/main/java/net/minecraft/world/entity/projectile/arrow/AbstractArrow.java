// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.projectile.arrow.AbstractArrow: only the members the mod and the stand-in use.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractArrow extends Projectile {
    public AbstractArrow.Pickup pickup = AbstractArrow.Pickup.DISALLOWED;
    private ItemStack pickupItemStack = ItemStack.EMPTY;
    @Nullable
    private ItemStack firedFromWeapon;
    private boolean inGround;
    private boolean critArrow;
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
        this.setOwner(owner);
        this.setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        if (owner instanceof Player) {
            this.pickup = AbstractArrow.Pickup.ALLOWED;
        }
    }

    /** No physics: a flying arrow moves by its motion; one in the ground stays. */
    @Override
    public void tick() {
        super.tick();
        if (!this.inGround && !this.isNoPhysics()) {
            this.setPos(this.position().add(this.getDeltaMovement()));
        }
    }

    /** Vanilla: the arrow sticks where it hit. */
    @Override
    protected void onHitBlock(BlockHitResult result) {
        this.setPos(result.getLocation());
        this.setDeltaMovement(Vec3.ZERO);
        this.inGround = true;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        float damage = (float) (this.baseDamage * (this.critArrow ? 1.5 : 1.0));
        result.getEntity().hurt(this.damageSources().arrow(this, this.getOwner() == null ? this : this.getOwner()), damage);
        this.discard();
    }

    protected ItemStack getPickupItem() {
        return this.pickupItemStack.copy();
    }

    public ItemStack getPickupItemStackOrigin() {
        return this.pickupItemStack;
    }

    @Nullable
    public ItemStack getWeaponItem() {
        return this.firedFromWeapon;
    }

    public boolean isInGround() {
        return inGround;
    }

    public boolean isNoPhysics() {
        return this.noPhysics;
    }

    public void setNoPhysics(boolean noPhysics) {
        this.noPhysics = noPhysics;
    }

    public boolean isCritArrow() {
        return critArrow;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
