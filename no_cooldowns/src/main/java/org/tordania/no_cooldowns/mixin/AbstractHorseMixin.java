/*
 * For saddled camels, when the mod is on and the camel jump cooldown setting is off, this replaces
 * the normal charge-based jump and skips the vanilla method body. The camel is made to stand and
 * is given a full pending jump scale.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(AbstractHorse.class)
public abstract class AbstractHorseMixin {

    @Shadow protected float playerJumpPendingScale;
    @Shadow protected boolean allowStandSliding;

    @Inject(method = "onPlayerJump", at = @At("HEAD"), cancellable = true)
    private void onPlayerJumpInject(int charge, CallbackInfo ci) {
        if (Config.CAMEL_JUMP_COOLDOWN || !Config.NO_COOLDOWNS) return;

        AbstractHorse self = (AbstractHorse) (Object) this;

        if (self instanceof Camel && self.isSaddled()) {
            this.allowStandSliding = true;
            self.standIfPossible();

            // 1.0 is the full jump scale, applied whatever charge value was passed in.
            this.playerJumpPendingScale = 1.0F;

            ci.cancel();
        }
    }
}
