/*
 * Stops selected items from getting a use cooldown by cancelling ItemCooldowns.addCooldown when
 * its identifier matches a disabled item. Shield, ender pearl, chorus fruit and wind charge each
 * have their own flag, where true keeps the vanilla cooldown. The requested tick count is ignored
 * either way. A cancelled call simply records no cooldown.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(ItemCooldowns.class)
public abstract class NoShieldPearlChorusCooldownsMixin {

    @Inject(method = "addCooldown(Lnet/minecraft/resources/Identifier;I)V", at = @At("HEAD"), cancellable = true)
    private void disableSpecificCooldowns(Identifier itemId, int ticks, CallbackInfo ci) {
        if (!Config.NO_COOLDOWNS) return;
        // With all four flags true there is nothing to block, so the registry lookups are skipped.
        if (Config.ENDER_PEARL_COOLDOWN && Config.CHORUS_FRUIT_COOLDOWN && Config.WIND_CHARGE_COOLDOWN && Config.SHIELD_COOLDOWN) return;

        if (!Config.SHIELD_COOLDOWN) {
            Identifier shield = BuiltInRegistries.ITEM.getKey(Items.SHIELD);
            // Each check looks up the item's registry key and compares it by equality. For
            // example, with SHIELD_COOLDOWN false and the shield's key passed in, the call is
            // cancelled. A null identifier never matches, so vanilla handles it.
            if (itemId != null && itemId.equals(shield)) {
                ci.cancel();
            }
        }

        if (!Config.ENDER_PEARL_COOLDOWN) {
            Identifier pearl = BuiltInRegistries.ITEM.getKey(Items.ENDER_PEARL);
            if (itemId != null && itemId.equals(pearl)) {
                ci.cancel();
            }
        }

        if (!Config.CHORUS_FRUIT_COOLDOWN) {
            Identifier chorus = BuiltInRegistries.ITEM.getKey(Items.CHORUS_FRUIT);
            if (itemId != null && itemId.equals(chorus)) {
                ci.cancel();
            }
        }

        if (!Config.WIND_CHARGE_COOLDOWN) {
            Identifier windCharge = BuiltInRegistries.ITEM.getKey(Items.WIND_CHARGE);
            if (itemId != null && itemId.equals(windCharge)) {
                ci.cancel();
            }
        }
    }
}
