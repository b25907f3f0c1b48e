/*
 * When the bed delay is off and NO_COOLDOWNS is on, replaces Player.startSleepInBed with an
 * immediate startSleeping call and a success result, so the original method's checks never run.
 */
package org.tordania.no_cooldowns.mixin;

import com.mojang.datafixers.util.Either;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(Player.class)
public abstract class SleepingMixin {

    @Shadow
    private int sleepCounter;

    @Inject(
            method = "startSleepInBed",
            at = @At("HEAD"),
            cancellable = true
    )
    private void instantSleep(BlockPos pos, CallbackInfoReturnable<Either<Player.BedSleepingProblem, Unit>> cir) {
        if (Config.BED_SLEEPING_DELAY || !Config.NO_COOLDOWNS) {
            return;
        }
        Player player = (Player) (Object) this;
        player.startSleeping(pos);
        // Jumping the shadowed counter straight to 100 skips the wait that would otherwise build
        // it up tick by tick before the sleep counts.
        sleepCounter = 100;
        cir.setReturnValue(Either.right(Unit.INSTANCE));
    }
}
