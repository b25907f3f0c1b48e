/*
 * Extends instant trident return to block hits: after an arrow hits a block, a trident is rescued
 * from the void if needed and otherwise delivered or teleported to its owner, matching the entity
 * hit path.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.SafeTrident;
import org.tordania.no_cooldowns.TridentReturn;

@Mixin(AbstractArrow.class)
public class onHitBlockMixin {

    @Inject(method = "onHitBlock", at = @At("TAIL"))
    private void onHitBlockInject(BlockHitResult result, CallbackInfo ci) {
        if (Config.INSTANT_TRIDENT_RETURN && Config.NO_COOLDOWNS) {
            AbstractArrow arrow = (AbstractArrow)(Object)this;
            // The hook sits on the shared arrow class, so every other arrow type leaves here.
            if (!(arrow instanceof ThrownTrident)) return;
            ThrownTrident trident = (ThrownTrident) arrow;
            if (SafeTrident.tryRescueFromVoid(trident)) return;
            TridentReturn.deliverOrTeleportToOwner(trident);
        }
    }

}
