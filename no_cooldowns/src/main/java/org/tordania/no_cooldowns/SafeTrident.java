package org.tordania.no_cooldowns;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Brings a trident that fell below the world's bottom back to its owner instead of losing it.
 */
public final class SafeTrident {

    private SafeTrident() {}

    /**
     * True when the trident was moved; a trident with no owner has nowhere to go and is left alone.
     */
    public static boolean tryRescueFromVoid(ThrownTrident trident) {
        // Both the void-rescue flag and the master flag must be on.
        if (!Config.SAFE_VOID || !Config.NO_COOLDOWNS) return false;

        Level level = LevelExtractor.get(trident);
        // Only a trident below the bottom qualifies; a missing level counts as nothing to do.
        if (level == null || trident.getY() >= level.getMinY()) return false;

        Entity owner = trident.getOwner();
        if (owner == null) return false;

        // Stopped at the owner's feet, so it can be picked up where it lies.
        trident.setPos(owner.getX(), owner.getY(), owner.getZ());
        trident.setDeltaMovement(Vec3.ZERO);
        return true;
    }
}
