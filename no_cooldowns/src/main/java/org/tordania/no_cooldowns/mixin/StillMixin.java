/*
 * Keeps a saddled strider still on the server while a player stands on top of it, and for ten
 * ticks after. Each tick, onTick scans for a standing player. If it finds one, it refreshes a
 * 10-tick timeout and pins position and rotation through freezeStriderTick; otherwise it counts
 * the timeout down. FrozenAccessor exposes the flag and the timeout, which TravelMixin reads, and
 * persistent data mirrors the frozen state under a boolean key.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FrozenAccessor;

@Mixin(Strider.class)
public abstract class StillMixin extends Animal implements FrozenAccessor {
	protected StillMixin(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/**
	 * True only on ticks where the scan found a player on top; cleared as soon as a scan fails.
	 */
	@Unique
	private boolean frozenByStandingPlayer = false;
	/**
	 * Remaining ticks of stillness; a positive value still blocks travel with no player on top.
	 */
	@Unique
	private int serverStillTimeout = 0;
	/**
	 * Passenger state from the previous tick, used to detect mounting and dismounting.
	 */
	@Unique
	private boolean hadPassengerLastTick = false;
	/**
	 * Captured on the first tick a player is seen standing and reapplied on every frozen tick.
	 */
	@Unique
	private float frozenYaw = 0.0F;
	@Unique
	private float frozenPitch = 0.0F;

	@Override
	@Unique
	public boolean isFrozenByStandingPlayer() {
		return this.frozenByStandingPlayer;
	}

	@Override
	@Unique
	public int getServerStillTimeoutStrider() {
		return this.serverStillTimeout;
	}

	@Override
	@Unique
	public void setServerStillTimeoutStrider(int ticks) {
		if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
		// Starting a timeout from zero needs a server level and a saddle; changing a running
		// timeout, or resetting it to 0, skips these checks.
		if (this.serverStillTimeout <= 0 && ticks > 0) {
			Strider strider = (Strider) (Object) this;
			if (strider == null) return;
			Level lvl = strider.level();
			if (lvl == null) return;
			if (!(lvl instanceof ServerLevel) || !strider.isSaddled()) return; 
		}
		this.serverStillTimeout = ticks;
		// Errors from persistent data or navigation are ignored, so they cannot abort the tick.
		try {
			this.getPersistentData().putBoolean("StandableStriderFrozen", ticks > 0);
		} catch (Throwable ignored) {}
		try {
			if (this.getNavigation() != null) this.getNavigation().stop();
			if (this.getMoveControl() != null) this.getMoveControl().setWait();
		} catch (Throwable ignored) {}
	}

	@Unique
	private void freezeStriderTick() {
		if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
		// Only horizontal velocity is zeroed, so vertical motion such as falling continues.
		this.setDeltaMovement(0.0, this.getDeltaMovement().y, 0.0);
		try {
			if (this.getNavigation() != null) this.getNavigation().stop();
			if (this.getMoveControl() != null) this.getMoveControl().setWait();
		} catch (Throwable ignored) {}
		this.setPos(this.getX(), this.getY(), this.getZ());
		this.setYRot(frozenYaw);
		this.yRotO = frozenYaw;
		this.yHeadRot = frozenYaw;
		this.yBodyRot = frozenYaw;
		this.setXRot(frozenPitch);
	}

	@Unique
	private boolean scanPlayerAboveStrider() {
		if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return false;
		AABB aabb = this.getBoundingBox();
		// The box reaches one block past each horizontal side and runs from just below the top
		// face to 1.9 blocks above it. Only each player's root vehicle position is tested, and
		// anyone riding a strider is skipped, so a rider never counts as standing.
		AABB check = new AABB(aabb.minX - 1.0, aabb.maxY - 1.0E-5, aabb.minZ - 1.0, aabb.maxX + 1.0, aabb.maxY + 1.9, aabb.maxZ + 1.0);
		for (Player player : this.level().players()) {
			if (player.isSpectator()) continue;
			Entity root = player.getRootVehicle();
			if (root instanceof Strider) continue;
			if (check.contains(root.position())) return true;
		}
		return false;
	}

	@Inject(method = "tick", at = @At("HEAD"))
	private void onTick(CallbackInfo ci) {
		if (!Config.STANDABLE_STRIDERS || !Config.NO_COOLDOWNS) return;
		if (this.level().isClientSide()) return;
		if (!this.isSaddled()) {
			this.frozenByStandingPlayer = false;
			this.serverStillTimeout = 0;
			return;
		}
		boolean currentlyVehicle = this.isVehicle();
		// On mounting, the timeout is cleared unless someone still stands on top, in which case it
		// is capped at 10.
		if (!hadPassengerLastTick && currentlyVehicle) {
			if (!scanPlayerAboveStrider()) setServerStillTimeoutStrider(0);
			else if (serverStillTimeout > 10) setServerStillTimeoutStrider(10);
		}
		if (hadPassengerLastTick && !currentlyVehicle) setServerStillTimeoutStrider(10);
		hadPassengerLastTick = currentlyVehicle;
		boolean playerStanding = scanPlayerAboveStrider();
		if (playerStanding) {
			if (!frozenByStandingPlayer) {
				frozenYaw = this.getYRot();
				frozenPitch = this.getXRot();
			}
			frozenByStandingPlayer = true;
			setServerStillTimeoutStrider(10);
			freezeStriderTick();
		} else {
			frozenByStandingPlayer = false;
			if (serverStillTimeout > 0) {
				// After a player steps off, the timeout runs 10, 9, … 1, 0, and at 0 the
				// persistent key is removed.
				serverStillTimeout--;
				if (serverStillTimeout == 0) try {
					this.getPersistentData().remove("StandableStriderFrozen");
				} catch (Throwable ignored) {}
			}
		}
	}
}
