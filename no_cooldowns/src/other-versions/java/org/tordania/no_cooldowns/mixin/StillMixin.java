/*
 * Keeps a saddled strider still on the server while a player who is not riding a strider stands on
 * or just above it, and for a short countdown afterwards. Each server tick, onTick resets state
 * for unsaddled striders, adjusts the countdown when a passenger mounts or dismounts, then scans
 * for a standing player. While one is found, it captures the rotation once, refreshes the
 * countdown to 10 ticks and pins movement and facing through freezeStriderTick. Otherwise the
 * countdown runs down, and the persistent "StandableStriderFrozen" flag is removed when it reaches
 * zero.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FrozenAccessor;

@Mixin(Strider.class)
public abstract class StillMixin extends Animal implements FrozenAccessor {

    @Shadow public abstract boolean isSaddled();

    protected StillMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * True only during ticks in which the scan found a standing player; its false-to-true change
     * is what triggers capturing frozenYaw and frozenPitch.
     */
    @Unique
    private boolean frozenByStandingPlayer = false;
    /**
     * Remaining ticks of stillness, counted down by onTick only while no player is standing.
     */
    @Unique
    private int serverStillTimeout = 0;
    /**
     * Passenger state from the previous tick, compared with isVehicle() to detect mounting and
     * dismounting.
     */
    @Unique
    private boolean hadPassengerLastTick = false;
    @Unique
    private float frozenYaw = 0.0F;
    @Unique
    private float frozenPitch = 0.0F;

    @Override
    @Unique
    public boolean isFrozenByStandingPlayer() {
        return frozenByStandingPlayer;
    }

    @Override
    @Unique
    public void setServerStillTimeoutStrider(int ticks) {
        // A zero or negative timeout passes the guard below and is always written, so ending a
        // freeze needs no server or saddle check; only a change from not frozen to frozen does.
        if (Config.STANDABLE_STRIDERS && Config.NO_COOLDOWNS) {
            // Starting a new freeze is only allowed for saddled striders on the server
            if (this.serverStillTimeout <= 0 && ticks > 0) {
                Strider s = (Strider)(Object) this;
                if (s == null) return;
                Level lvl = s.level();
                if (lvl == null) return;
                if (!(lvl instanceof ServerLevel) || !s.isSaddled()) return;
            }

            this.serverStillTimeout = ticks;

            try {
                // The flag mirrors whether ticks is positive; the countdown in onTick does not
                // call this method, so the flag stays true until that countdown removes it.
                getPersistentData().putBoolean("StandableStriderFrozen", ticks > 0);
            } catch (Throwable ignored) {}

            // Runs for every accepted value, zero included, so each call also cancels the current
            // path.
            try {
                if (this.getNavigation() != null) this.getNavigation().stop();
                if (this.getMoveControl() != null) this.getMoveControl().setWait();
            } catch (Throwable ignored) {}
        }
    }

    @Unique
    private void freezeStriderTick() {
        if (Config.STANDABLE_STRIDERS && Config.NO_COOLDOWNS) {
            // Horizontal velocity is cleared but vertical velocity is kept, so the strider can
            // still fall or settle.
            this.setDeltaMovement(0.0D, this.getDeltaMovement().y, 0.0D);

            try {
                if (this.getNavigation() != null) this.getNavigation().stop();
                if (this.getMoveControl() != null) this.getMoveControl().setWait();
            } catch (Throwable ignored) {}

            double px = this.getX(), py = this.getY(), pz = this.getZ();
            this.setPos(px, py, pz);

            this.setYRot(this.frozenYaw);
            // Previous yaw and the head and body yaws are set to the same value so no turn is
            // interpolated between ticks.
            this.yRotO = this.frozenYaw;
            this.yHeadRot = this.frozenYaw;
            this.yBodyRot = this.frozenYaw;
            this.setXRot(this.frozenPitch);
        }
    }

    @Unique
    private boolean scanPlayerAboveStrider() {
        if (Config.STANDABLE_STRIDERS && Config.NO_COOLDOWNS) {
            // Area on top of the strider, widened by one block on each side
            AABB aabb = this.getBoundingBox();
            AABB check = new AABB(
                    aabb.minX - 1.0, aabb.maxY - 0.00001, aabb.minZ - 1.0,
                    aabb.maxX + 1.0, aabb.maxY + 1.9, aabb.maxZ + 1.0
            );

            for (Player player : this.level().players()) {
                if (player.isSpectator()) continue;
                // The root vehicle's position is tested, so a player riding another entity counts
                // by that entity's position.
                var root = player.getRootVehicle();
                // Anyone whose root vehicle is a strider, including this strider's own rider, is
                // ignored.
                if (root instanceof Strider) continue;
                if (check.contains(root.position())) return true;
            }
            return false;
        }
        return false;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        if (Config.STANDABLE_STRIDERS && Config.NO_COOLDOWNS) {
            if (this.level().isClientSide()) return;

            if (!this.isSaddled()) {
                this.frozenByStandingPlayer = false;
                this.serverStillTimeout = 0;
                return;
            }

            boolean currentlyVehicle = this.isVehicle();
            // On mounting, the freeze ends at once if nobody stands on top; otherwise a longer
            // countdown is cut to 10 ticks.
            if (!this.hadPassengerLastTick && currentlyVehicle) {
                if (!scanPlayerAboveStrider()) {
                    setServerStillTimeoutStrider(0);
                } else {
                    if (this.serverStillTimeout > 10) this.setServerStillTimeoutStrider(10);
                }
            }
            // On dismount the strider stays still for 10 more ticks.
            if (this.hadPassengerLastTick && !currentlyVehicle) {
                this.setServerStillTimeoutStrider(10);
            }
            this.hadPassengerLastTick = currentlyVehicle;

            // The scan runs after the passenger handling, so a standing player refreshes the
            // countdown to 10 even if mounting just set it to 0.
            boolean playerStanding = scanPlayerAboveStrider();
            if (playerStanding) {
                if (!this.frozenByStandingPlayer) {
                    // Rotation is captured only on the first standing tick so later ticks keep the
                    // same facing.
                    this.frozenYaw = this.getYRot();
                    this.frozenPitch = this.getXRot();
                }
                this.frozenByStandingPlayer = true;
                this.setServerStillTimeoutStrider(10);
                this.freezeStriderTick();
            } else {
                this.frozenByStandingPlayer = false;
                if (this.serverStillTimeout > 0) {
                    --this.serverStillTimeout;
                    if (this.serverStillTimeout == 0) {
                        try { getPersistentData().remove("StandableStriderFrozen"); } catch (Throwable ignored) {}
                    }
                }
            }
        }
    }

}
