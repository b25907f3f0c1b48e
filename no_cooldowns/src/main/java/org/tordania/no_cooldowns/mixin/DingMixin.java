/*
 * Marks a bell's block entity as player-activated when a player hits the bell block, setting the
 * flag BellMixin checks when the bell rings.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.BellAccess;
import org.tordania.no_cooldowns.Config;

@Mixin(BellBlock.class)
public class DingMixin {

    @Inject(method = "onHit", at = @At("HEAD"))
    private void markPlayerHit(Level level, BlockState state, BlockHitResult hit, Player player, boolean bl, CallbackInfoReturnable<Boolean> cir) {
        if (!Config.CUSTOM_BELL_EFFECT_RADIUS || !Config.NO_COOLDOWNS) return;

        BlockPos pos = hit.getBlockPos();
        // Runs before vanilla onHit decides whether the hit rings, so the flag is set even for a
        // hit that does not ring; a position with no bell entity is skipped.
        if (level.getBlockEntity(pos) instanceof BellBlockEntity bell) {
            ((BellAccess) bell).markPlayerActivated();
        }
    }
}
