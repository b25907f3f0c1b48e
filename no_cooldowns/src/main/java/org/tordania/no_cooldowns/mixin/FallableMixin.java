package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(BrushableBlock.class)
public abstract class FallableMixin {

    /**
     * Cancels the scheduled tick for suspicious sand and gravel after running its brushing reset.
     * These blocks then stay in place even with nothing beneath them.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void preventFallingBlockForSuspiciousSandAndGravel(
            BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, RandomSource randomSource, CallbackInfo ci
    ) {
        if (!Config.NO_FALLING_SUSPICIOUS_BLOCK || !Config.NO_COOLDOWNS) return;

        // Other brushable blocks still tick and fall as in vanilla.
        if (blockState.is(Blocks.SUSPICIOUS_SAND) || blockState.is(Blocks.SUSPICIOUS_GRAVEL)) {
            // Unfinished strokes still fade as in vanilla; only the fall is skipped.
            if (serverLevel.getBlockEntity(blockPos) instanceof BrushableBlockEntity brushable) brushable.checkReset(serverLevel);
            ci.cancel();
        }
    }
}
