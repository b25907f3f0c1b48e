// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.animal.camel.Camel.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Camel extends AbstractHorse {
    public static final EntityDataAccessor<Boolean> DASH = new EntityDataAccessor<>(0);

    private int dashCooldown;
    private boolean dashing;

    public Camel(EntityType<? extends Camel> type, Level level) {
        super(type, level);
        getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.09);
        getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.42);
    }

    public void tick() {
        super.tick();
        // No liquid check here, whereas Minecraft also ends a dash in liquid.
        if (isDashing() && dashCooldown < 50 && (onGround() || isPassenger())) setDashing(false);
        if (dashCooldown > 0) dashCooldown--;
    }

    public void onPlayerJump(int jumpPower) {
        if (isSaddled() && dashCooldown <= 0 && onGround()) super.onPlayerJump(jumpPower);
    }

    protected void executeRidersJump(float playerJumpPendingScale, Vec3 travelVector) {
        double forward = 22.2222F * playerJumpPendingScale * getAttributeValue(Attributes.MOVEMENT_SPEED);
        double yawRad = Math.toRadians(getYRot());
        double up = 1.4285F * playerJumpPendingScale * getAttributeValue(Attributes.JUMP_STRENGTH);
        // The bare attributes are used here, whereas Minecraft scales the push by the block speed
        // and jump factors.
        addDeltaMovement(new Vec3(-Math.sin(yawRad) * forward, up, Math.cos(yawRad) * forward));
        dashCooldown = 55;
        setDashing(true);
    }

    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        if (DASH.equals(key) && dashCooldown == 0) dashCooldown = 55;
    }

    protected float getRiddenSpeed(Player rider) {
        return (float) getAttributeValue(Attributes.MOVEMENT_SPEED) + (rider.isSprinting() && dashCooldown == 0 ? 0.1F : 0.0F);
    }

    public int getJumpCooldown() { return dashCooldown; }
    public boolean isDashing() { return dashing; }
    // A synced value: a change tells onSyncedDataUpdated.
    public void setDashing(boolean dashing) {
        if (this.dashing != dashing) {
            this.dashing = dashing;
            onSyncedDataUpdated(DASH);
        }
    }
}
