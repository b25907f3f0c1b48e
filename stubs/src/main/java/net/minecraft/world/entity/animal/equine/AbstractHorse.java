// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.animal.equine.AbstractHorse.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHorse extends Animal {
    protected float playerJumpPendingScale;
    protected boolean allowStandSliding;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
        // Fixed values here, whereas Minecraft rolls each horse's speed and jump strength.
        getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.225);
        getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.7);
    }

    public void onPlayerJump(int jumpPower) {
        if (isSaddled()) {
            if (jumpPower >= 0) {
                allowStandSliding = true;
                standIfPossible();
            }
            playerJumpPendingScale = jumpPower >= 90 ? 1.0F : 0.4F + 0.4F * Math.max(jumpPower, 0) / 90.0F;
        }
    }

    public void standIfPossible() { }

    protected void tickRidden(Player controllingPlayer, Vec3 riddenInput) {
        // No ground check and no turning to the rider here, unlike Minecraft.
        if (playerJumpPendingScale > 0.0F) executeRidersJump(playerJumpPendingScale, riddenInput);
        playerJumpPendingScale = 0.0F;
    }

    protected void executeRidersJump(float playerJumpPendingScale, Vec3 travelVector) {
        Vec3 motion = getDeltaMovement();
        setDeltaMovement(motion.x, getAttributeValue(Attributes.JUMP_STRENGTH) * playerJumpPendingScale, motion.z);
        allowStandSliding = false;
    }

    protected float getRiddenSpeed(Player rider) { return (float) getAttributeValue(Attributes.MOVEMENT_SPEED); }

    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        return super.causeFallDamage(fallDistance, multiplier, source);
    }
}
