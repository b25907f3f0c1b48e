/*
 * Adds trident handling to thrown tridents, with two hooks. After an entity hit, when instant
 * return is enabled, a trident below the world is rescued first, and otherwise delivered or
 * teleported to its owner. After every tick, a trident that is not in no-physics mode gets the
 * void rescue check regardless of configuration.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.projectile.ThrownTrident;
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
        if (Config.INSTANT_TRIDENT_RETURN && Config.NO_COOLDOWNS) {
            ThrownTrident trident = (ThrownTrident) (Object) this;
            // A successful rescue ends the handling, so a rescued trident is not also delivered.
            if (SafeTrident.tryRescueFromVoid(trident)) return;
            TridentReturn.deliverOrTeleportToOwner(trident);
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTickInject(CallbackInfo ci) {
        ThrownTrident self = (ThrownTrident) (Object) this;
        if (self.isNoPhysics()) return;
        if (SafeTrident.tryRescueFromVoid(self)) return;
    }
}
