// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.animal.equine.AbstractHorse: only the members the mod and the stand-in use.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractHorse extends Animal {
    protected float playerJumpPendingScale;
    protected boolean allowStandSliding;
    private boolean standing;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.225);
        this.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.7);
    }

    /** Vanilla: the rider let go of jump after charging it; the charge sets the jump's strength. */
    public void onPlayerJump(int jumpPower) {
        if (this.isSaddled()) {
            if (jumpPower < 0) {
                jumpPower = 0;
            } else {
                this.allowStandSliding = true;
                this.standIfPossible();
            }
            this.playerJumpPendingScale = this.getPlayerJumpPendingScale(jumpPower);
        }
    }

    protected float getPlayerJumpPendingScale(int jumpPower) {
        return jumpPower >= 90 ? 1.0F : 0.4F + 0.4F * jumpPower / 90.0F;
    }

    public float getPlayerJumpPendingScale() {
        return this.playerJumpPendingScale;
    }

    public void standIfPossible() {
        this.standing = true;
    }

    public boolean isStanding() {
        return this.standing;
    }

    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        if (this.isSaddled() && this.getFirstPassenger() instanceof Player player) {
            return player;
        }
        return super.getControllingPassenger();
    }

    /** Vanilla: a pending jump is done on the next ridden tick. */
    @Override
    protected void tickRidden(Player controllingPlayer, Vec3 riddenInput) {
        super.tickRidden(controllingPlayer, riddenInput);
        if (this.playerJumpPendingScale > 0.0F) {
            this.executeRidersJump(this.playerJumpPendingScale, riddenInput);
        }
        this.playerJumpPendingScale = 0.0F;
    }

    protected void executeRidersJump(float playerJumpPendingScale, Vec3 travelVector) {
        double jumpPower = this.getAttributeValue(Attributes.JUMP_STRENGTH) * playerJumpPendingScale;
        Vec3 motion = this.getDeltaMovement();
        this.setDeltaMovement(motion.x, jumpPower, motion.z);
        this.allowStandSliding = false;
    }

    @Override
    protected float getRiddenSpeed(Player rider) {
        return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        int damage = this.calculateFallDamage(fallDistance, multiplier);
        if (damage <= 0) {
            return false;
        }
        this.hurt(source, (float) damage);
        return true;
    }
}
