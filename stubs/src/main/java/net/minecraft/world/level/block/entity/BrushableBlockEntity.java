// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BrushableBlockEntity: brushing suspicious sand or gravel, a stroke at most every 10 ticks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BrushableBlockEntity extends BlockEntity {
    private static final int BRUSH_COOLDOWN_TICKS = 10;
    private static final int BRUSH_RESET_TICKS = 40;
    private static final int REQUIRED_BRUSHES_TO_BREAK = 10;

    private int brushCount;
    private long brushCountResetsAtTick;
    private long coolDownEndsAtTick;
    private ItemStack item = ItemStack.EMPTY;
    private Direction hitDirection;

    public BrushableBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BRUSHABLE_BLOCK, pos, state);
    }

    /**
     * Vanilla: one stroke per 10 ticks; the dusted stage follows the stroke count; the tenth stroke completes it
     * (the block turns into plain sand or gravel and the find drops) and returns true.
     */
    public boolean brush(long gameTime, ServerLevel level, LivingEntity user, Direction direction, ItemStack brush) {
        if (hitDirection == null) {
            hitDirection = direction;
        }
        brushCountResetsAtTick = gameTime + BRUSH_RESET_TICKS;
        if (gameTime < coolDownEndsAtTick) {
            return false;
        }
        coolDownEndsAtTick = gameTime + BRUSH_COOLDOWN_TICKS;
        int before = getCompletionState();
        if (++brushCount >= REQUIRED_BRUSHES_TO_BREAK) {
            brushingCompleted(level);
            return true;
        }
        level.scheduleTick(getBlockPos(), getBlockState().getBlock(), 2);
        int after = getCompletionState();
        if (before != after) {
            level.setBlock(getBlockPos(), getBlockState().setValue(BlockStateProperties.DUSTED, after), 3);
        }
        return false;
    }

    /** Vanilla: strokes left unfinished fade, two every 4 ticks once 40 ticks pass without brushing. */
    public void checkReset(ServerLevel level) {
        if (brushCount != 0 && level.getGameTime() >= brushCountResetsAtTick) {
            int before = getCompletionState();
            brushCount = Math.max(0, brushCount - 2);
            int after = getCompletionState();
            if (before != after) {
                level.setBlock(getBlockPos(), getBlockState().setValue(BlockStateProperties.DUSTED, after), 3);
            }
            brushCountResetsAtTick = level.getGameTime() + 4;
        }
        if (brushCount == 0) {
            hitDirection = null;
            brushCountResetsAtTick = 0;
            coolDownEndsAtTick = 0;
        } else {
            level.scheduleTick(getBlockPos(), getBlockState().getBlock(), 2);
        }
    }

    private void brushingCompleted(ServerLevel level) {
        BlockPos pos = getBlockPos();
        if (!item.isEmpty()) {
            Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, item);
            item = ItemStack.EMPTY;
        }
        Block turnsInto = getBlockState().getBlock() instanceof BrushableBlock brushable ? brushable.getTurnsInto() : Blocks.AIR;
        level.setBlock(pos, turnsInto.defaultBlockState(), 3);
    }

    private int getCompletionState() {
        if (brushCount == 0) {
            return 0;
        } else if (brushCount < 3) {
            return 1;
        } else {
            return brushCount < 6 ? 2 : 3;
        }
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    public Direction getHitDirection() {
        return hitDirection;
    }
}
