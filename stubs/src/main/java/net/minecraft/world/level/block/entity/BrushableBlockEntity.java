// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BrushableBlockEntity: brushing suspicious sand or gravel, a stroke at most every 10 ticks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BrushableBlockEntity extends BlockEntity {
    private int brushCount;
    private long brushCountResetsAtTick;
    private long coolDownEndsAtTick;
    private ItemStack item = ItemStack.EMPTY;

    public BrushableBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BRUSHABLE_BLOCK, pos, state);
    }

    /**
     * Vanilla: one stroke per 10 ticks; the dusted stage follows the stroke count; the tenth stroke completes it
     * (the block turns into plain sand or gravel and the find drops) and returns true.
     */
    public boolean brush(long gameTime, ServerLevel level, LivingEntity user, Direction direction, ItemStack brush) {
        brushCountResetsAtTick = gameTime + 40;
        if (gameTime < coolDownEndsAtTick) {
            return false;
        }
        coolDownEndsAtTick = gameTime + 10;
        int before = getCompletionState();
        if (++brushCount >= 10) {
            BlockPos pos = getBlockPos();
            if (!item.isEmpty()) {
                // Here the find appears above the block; vanilla places it in the block on the
                // brushed side.
                level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, item));
                item = ItemStack.EMPTY;
            }
            level.setBlock(pos, ((BrushableBlock) getBlockState().getBlock()).getTurnsInto().defaultBlockState(), 3);
            return true;
        }
        level.scheduleTick(getBlockPos(), getBlockState().getBlock(), 2);
        updateDusted(level, before);
        return false;
    }

    /** Vanilla: strokes left unfinished fade, two every 4 ticks once 40 ticks pass without brushing. */
    public void checkReset(ServerLevel level) {
        if (brushCount != 0 && level.getGameTime() >= brushCountResetsAtTick) {
            int before = getCompletionState();
            brushCount = Math.max(0, brushCount - 2);
            updateDusted(level, before);
            brushCountResetsAtTick = level.getGameTime() + 4;
        }
        if (brushCount == 0) {
            brushCountResetsAtTick = 0;
            coolDownEndsAtTick = 0;
        } else {
            level.scheduleTick(getBlockPos(), getBlockState().getBlock(), 2);
        }
    }

    private void updateDusted(ServerLevel level, int before) {
        if (before != getCompletionState()) {
            level.setBlock(getBlockPos(), getBlockState().setValue(BlockStateProperties.DUSTED, getCompletionState()), 3);
        }
    }

    private int getCompletionState() {
        return brushCount == 0 ? 0 : brushCount < 3 ? 1 : brushCount < 6 ? 2 : 3;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }
}
