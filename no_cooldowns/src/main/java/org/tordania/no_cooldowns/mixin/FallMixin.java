/*
 * At the end of each living entity's tick, entities marked by FallImmunity have their fall
 * distance held at zero. The first time such an entity ends a tick on the ground, the mark is
 * revoked and the levitation and slow falling from LevitationApplier and SlowFallingApplier are
 * removed.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.FallImmunity;
import org.tordania.no_cooldowns.LevitationApplier;
import org.tordania.no_cooldowns.SlowFallingApplier;

@Mixin(LivingEntity.class)
public class FallMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void tickLevitation(CallbackInfo ci) {
        if (!Config.SAFE_VOID || !Config.NO_COOLDOWNS) return;

        LivingEntity self = (LivingEntity) (Object) this;

        if (FallImmunity.isImmune(self)) {
            self.fallDistance = 0.0F;

            // Airborne ticks only clear the distance; the mark and effects stay until a tick ends
            // on the ground.
            if (self.onGround()) {
                FallImmunity.revoke(self);
                LevitationApplier.removeLevitation(self);
                SlowFallingApplier.removeSlowFalling(self);
                self.fallDistance = 0.0F;
            }
        }
    }
}
