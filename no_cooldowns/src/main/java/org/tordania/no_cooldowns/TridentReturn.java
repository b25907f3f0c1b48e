package org.tordania.no_cooldowns;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.tordania.no_cooldowns.mixin.AbstractArrowMixin;

/**
 * Sends a trident that hit something straight back to its owner.
 */
public final class TridentReturn {

    private TridentReturn() {}

    public static void deliverOrTeleportToOwner(ThrownTrident trident) {
        Entity owner = trident.getOwner();
        // With no owner, the trident stays where it hit.
        if (owner == null) return;

        // A player who may pick the trident up gets its item at once, as a pickup would give it.
        if (owner instanceof Player player && trident.pickup == AbstractArrow.Pickup.ALLOWED) {
            // The invoker on the mixin interface reaches the protected getPickupItem.
            ItemStack stack = ((AbstractArrowMixin) trident).invokeGetPickupItem();
            // When add reports failure, the trident is not discarded and goes to the owner below
            // instead.
            if (player.getInventory().add(stack)) {
                // Discarded only after the stack was added, so the item is not lost.
                trident.discard();
                return;
            }
        }

        // A full inventory, a pickup not allowed or an owner that is no player: the trident itself
        // goes to the owner and stops there.
        trident.setPos(owner.getX(), owner.getY(), owner.getZ());
        trident.setDeltaMovement(Vec3.ZERO);
    }
}
