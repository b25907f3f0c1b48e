/*
 * Hooks thrown tridents at two points. After a trident hits an entity with instant return enabled,
 * it first tries a void rescue and, if no rescue happens, calls
 * TridentReturn.deliverOrTeleportToOwner. After every tick it tries a void rescue as well.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.SafeTrident;
import org.tordania.no_cooldowns.TridentReturn;

@Mixin(ThrownTrident.class)
public abstract class TridentMixin implements AbstractArrowMixin {

    @Inject(method = "onHitEntity", at = @At("TAIL"))
    private void onHitEntityInject(EntityHitResult result, CallbackInfo ci) {
        if (!Config.INSTANT_TRIDENT_RETURN || !Config.NO_COOLDOWNS) {
            return;
        }

        ThrownTrident trident = (ThrownTrident) (Object) this;

        if (SafeTrident.tryRescueFromVoid(trident)) {
            return;
        }

        TridentReturn.deliverOrTeleportToOwner(trident);
    }

    /**
     * Unlike the hit hook, this runs regardless of config flags and skips only tridents with no
     * physics; the rescue result is not used further.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTickInject(CallbackInfo ci) {
        ThrownTrident self = (ThrownTrident) (Object) this;

        if (self.isNoPhysics()) return;

        if (SafeTrident.tryRescueFromVoid(self)) return;
    }

}
