/*
 * Removes the client-side pause between breaking one block and starting the next, outside creative
 * mode. It does this by zeroing the shadowed destroyDelay counter at the head of tick,
 * startDestroyBlock and continueDestroyBlock. The counter is cleared before whichever of these
 * runs first, so none of them ever sees a leftover delay. MINING_COOLDOWN being true, or
 * NO_COOLDOWNS being false, leaves every hook inert.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.GameType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(MultiPlayerGameMode.class)
public abstract class MiningMixin {
    @Shadow
    private int destroyDelay;

    @Shadow
    public abstract GameType getPlayerMode();

    /**
     * A null game mode counts as not creative, so the delay is still cleared in that case.
     */
    private boolean isCreativeMode() {
        GameType mode = getPlayerMode();
        return mode != null && mode.isCreative();
    }

    /**
     * Clearing on every client tick catches delays set anywhere between the two destroy calls.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        if (Config.MINING_COOLDOWN) return;
        if (!Config.NO_COOLDOWNS) return;

        if (!isCreativeMode()) {
            destroyDelay = 0;
        }
    }

    /**
     * Starting a new block with a zero delay lets the first hit land at once.
     */
    @Inject(method = "startDestroyBlock", at = @At("HEAD"))
    private void onStartDestroyBlock(BlockPos pos, Direction dir, CallbackInfoReturnable<Boolean> cir) {
        if (Config.MINING_COOLDOWN) return;
        if (!Config.NO_COOLDOWNS) return;

        if (!isCreativeMode()) {
            destroyDelay = 0;
        }
    }

    /**
     * Repeats the reset for held mining, so the delay is zero on each continued hit.
     */
    @Inject(method = "continueDestroyBlock", at = @At("HEAD"))
    private void onContinueDestroyBlock(BlockPos pos, Direction dir, CallbackInfoReturnable<Boolean> cir) {
        if (Config.MINING_COOLDOWN) return;
        if (!Config.NO_COOLDOWNS) return;

        if (!isCreativeMode()) {
            destroyDelay = 0;
        }
    }
}
