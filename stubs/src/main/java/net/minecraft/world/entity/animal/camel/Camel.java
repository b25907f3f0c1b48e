// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.animal.camel.Camel: only the members the mod and the stand-in use.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Camel extends AbstractHorse {
    public static final EntityDataAccessor<Boolean> DASH = SynchedEntityData.defineId(Camel.class, EntityDataSerializers.BOOLEAN);
    private static final int DASH_COOLDOWN_TICKS = 55;

    private int dashCooldown = 0;

    public Camel(EntityType<? extends Camel> type, Level level) {
        super(type, level);
        this.entityData.define(DASH, false);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.09);
        this.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.42);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.isDashing() && this.dashCooldown < 50 && (this.onGround() || this.isPassenger())) {
            this.setDashing(false);
        }
        if (this.dashCooldown > 0) {
            this.dashCooldown--;
        }
    }

    /** Vanilla: a camel dashes only when its dash has cooled down and it stands on the ground. */
    @Override
    public void onPlayerJump(int jumpPower) {
        if (this.isSaddled() && this.dashCooldown <= 0 && this.onGround()) {
            super.onPlayerJump(jumpPower);
        }
    }

    /** Vanilla: the dash pushes forward along the camel's facing and up by the jump strength. */
    @Override
    protected void executeRidersJump(float playerJumpPendingScale, Vec3 travelVector) {
        double forward = 22.2222F * playerJumpPendingScale * this.getAttributeValue(Attributes.MOVEMENT_SPEED);
        double yawRad = Math.toRadians(this.getYRot());
        double up = 1.4285F * playerJumpPendingScale * this.getAttributeValue(Attributes.JUMP_STRENGTH);
        this.addDeltaMovement(new Vec3(-Math.sin(yawRad) * forward, up, Math.cos(yawRad) * forward));
        this.dashCooldown = DASH_COOLDOWN_TICKS;
        this.setDashing(true);
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        if (DASH.equals(key)) {
            this.dashCooldown = this.dashCooldown == 0 ? DASH_COOLDOWN_TICKS : this.dashCooldown;
        }
        super.onSyncedDataUpdated(key);
    }

    @Override
    protected float getRiddenSpeed(Player rider) {
        float sprintBonus = rider.isSprinting() && this.getJumpCooldown() == 0 ? 0.1F : 0.0F;
        return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED) + sprintBonus;
    }

    public int getJumpCooldown() {
        return this.dashCooldown;
    }

    public boolean isDashing() {
        return this.entityData.get(DASH);
    }

    public void setDashing(boolean dashing) {
        this.entityData.set(DASH, dashing);
    }
}
