package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.CauldronTracker;
import org.tordania.no_cooldowns.Config;

@Mixin(LayeredCauldronBlock.class)
public abstract class CauldronMixin {

    /**
     * TAIL, so vanilla has already written the new block state when it is read back.
     */
    @Inject(method = "receiveStalactiteDrip", at = @At("TAIL"))
    private void nc$trackDrip(BlockState state, Level level, BlockPos pos, Fluid fluid, CallbackInfo ci) {
        // The state passed in is the one from before the drip and is compared against the current
        // one.
        nc$trackIfRaised(state, level, pos);
    }

    @Inject(method = "handlePrecipitation", at = @At("TAIL"))
    private void nc$trackPrecipitation(BlockState state, Level level, BlockPos pos, Biome.Precipitation precipitation, CallbackInfo ci) {
        nc$trackIfRaised(state, level, pos);
    }

    /**
     * Vanilla raises the level only on some calls (rain is a chance), so the cauldron is queued
     * only when it really gained one.
     */
    @Unique
    private static void nc$trackIfRaised(BlockState before, Level level, BlockPos pos) {
        if (!Config.INSTANT_CAULDRON_FILLING || !Config.NO_COOLDOWNS) return;
        // Client levels are ignored, since only a ServerLevel can be tracked.
        if (!(level instanceof ServerLevel serverLevel)) return;

        BlockState now = level.getBlockState(pos);
        // The block may have changed type, so LEVEL is read only while it is still a layered
        // cauldron.
        if (now.getBlock() instanceof LayeredCauldronBlock
                && now.getValue(LayeredCauldronBlock.LEVEL) > before.getValue(LayeredCauldronBlock.LEVEL)) {
            CauldronTracker.track(serverLevel, pos);
        }
    }
}
