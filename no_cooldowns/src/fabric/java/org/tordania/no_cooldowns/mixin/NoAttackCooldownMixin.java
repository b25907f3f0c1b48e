/*
 * Makes the attack strength scale method of the mixed-in class return 1.0 on every call by
 * replacing its result at the start.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class NoAttackCooldownMixin {

    /**
     * Injecting at HEAD with cancellable set lets the callback end the call before the original
     * body runs, so the adjustTicks argument is never used.
     */
    @Inject(method = "getAttackStrengthScale", at = @At("HEAD"), cancellable = true)
    private void forceFullCharge(float adjustTicks, CallbackInfoReturnable<Float> cir) {
        // Setting a return value on this cancellable callback makes the method return 1.0F
        // immediately.
        cir.setReturnValue(1.0F);
    }
}
