/*
 * Speeds up brushing suspicious blocks when FAST_BRUSH_ARCHAEOLOGY and NO_COOLDOWNS are both on.
 * At the head of brush it ends the stroke cooldown and jumps the stroke count forward. The
 * callback is never cancelled, so vanilla brush still runs afterwards on the changed fields.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.tordania.no_cooldowns.Config;

@Mixin(BrushableBlockEntity.class)
public class BrushMixin {

    /**
     * Shadowed private fields of BrushableBlockEntity, written directly.
     */
    @Shadow private int brushCount;
    @Shadow private long coolDownEndsAtTick;

    @Inject(method = "brush", at = @At("HEAD"), cancellable = true)
    private void nc$fastBrush(long gameTime, ServerLevel level, LivingEntity entity,
                              Direction direction, ItemStack brush,
                              CallbackInfoReturnable<Boolean> cir) {
        if (!Config.FAST_BRUSH_ARCHAEOLOGY || !Config.NO_COOLDOWNS) return;

        BlockPos pos = ((BlockEntity)(Object)this).getBlockPos();
        BlockState state = level.getBlockState(pos);
        // Moves the cooldown end to the current game time, so it is no later than now when vanilla
        // code runs.
        this.coolDownEndsAtTick = gameTime;

        // первый удар / невскопанный блок
        if (this.brushCount == 0) {
            // A count of 0 jumps to 5, counts 1 to 8 jump to 9, and 9 or more are left as they
            // are.
            this.brushCount = 5;
            if (state.hasProperty(BlockStateProperties.DUSTED)) {
                // Only touched when the block has a DUSTED property; flag 3 updates neighbours and
                // sends the change to clients.
                level.setBlock(pos, state.setValue(BlockStateProperties.DUSTED, 2), 3);
            }
        }
        // продолжаем раскопки
        else if (this.brushCount < 9) {
            this.brushCount = 9;
        }
    }
}
