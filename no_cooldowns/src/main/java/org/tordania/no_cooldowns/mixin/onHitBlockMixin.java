/*
 * After any arrow hits a block, a trident with instant return enabled first tries a void rescue
 * and otherwise is sent back by TridentReturn.deliverOrTeleportToOwner, the same flow the
 * entity-hit hook uses.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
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
        if (!Config.INSTANT_TRIDENT_RETURN || !Config.NO_COOLDOWNS) return;

        AbstractArrow arrow = (AbstractArrow) (Object) this;

        // The hook sits on AbstractArrow, so this check drops every other arrow type.
        if (!(arrow instanceof ThrownTrident trident)) return;

        if (SafeTrident.tryRescueFromVoid(trident)) return;

        TridentReturn.deliverOrTeleportToOwner(trident);
    }

}
