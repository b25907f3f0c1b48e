package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FallImmunity;
import org.tordania.no_cooldowns.KineticImmunity;

/**
 * This runs on every entity's tick, but only players are acted on.
 */
@Mixin(Entity.class)
public class KineticSafeMixin {

    /**
     * Injected into Entity.tick() at the head of the method.
     * <p>
     * This injection is only active if both the {@code NO_ELYTRA_KINETIC_DAMAGE}
     * config option and {@code NO_COOLDOWNS} are enabled.
     * <p>
     * Behavior:
     * - If the entity is a player and is currently wearing an Elytra,
     *   their kinetic immunity and fall immunity are activated.
     * - If the entity is a player and no longer wearing an Elytra,
     *   their kinetic immunity is removed.
     * - The injection runs at the very beginning of each tick call.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTickElytraImmunity(CallbackInfo ci) {

        if (!Config.NO_ELYTRA_KINETIC_DAMAGE || !Config.NO_COOLDOWNS) return;

        Entity self = (Entity)(Object)this;
        if (self == null) return;

        if (self instanceof Player player) {
            ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
            // Only the item type is compared, so any elytra stack in the chest slot counts.
            boolean wearingElytra = !chest.isEmpty() && (chest.getItem() == Items.ELYTRA);

            if (wearingElytra) {
                // This runs every tick while the elytra is worn, so both activate calls repeat
                // each tick.
                KineticImmunity.activate(player);
                FallImmunity.activate(player);
            } else {
                // Only kinetic immunity is revoked when the elytra comes off; fall immunity is
                // left as it is.
                KineticImmunity.revoke(player);
            }
        }

    }
}
