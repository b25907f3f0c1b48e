/*
 * Patches the game's player class so attack strength always reads as fully charged, which removes
 * the attack cooldown's effect wherever the game calls this method.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin merges this class into Player when the game loads.
 */
@Mixin(Player.class)
public abstract class NoAttackCooldownMixin {

    // Always report a fully charged attack, skipping the original calculation
    @Inject(
            method = "getAttackStrengthScale",
            at = @At("HEAD"),
            cancellable = true
    )
    private void forceFullCharge(float adjustTicks, CallbackInfoReturnable<Float> cir) {
        // Setting a return value on a cancellable injection at the method's start also cancels it,
        // so adjustTicks is ignored and 1.0, the top of the charge scale, is returned.
        cir.setReturnValue(1.0f);
    }
}
