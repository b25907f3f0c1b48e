// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.BellBlock: a bell rung by a hit on its side.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BellBlock extends BaseEntityBlock {
    /** Vanilla: a proper hit (on a side, when checked; the attachment is not modelled) rings the bell. */
    public boolean onHit(Level level, BlockState state, BlockHitResult result, Player player, boolean canRingBell) {
        Direction direction = result.getDirection();
        if (canRingBell && (direction == Direction.UP || direction == Direction.DOWN)) {
            return false;
        }
        // Vanilla also awards the ringing player a statistic. This stub keeps none.
        attemptToRing(level, result.getBlockPos(), direction);
        return true;
    }

    public boolean attemptToRing(Level level, BlockPos pos, Direction direction) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof BellBlockEntity bell) {
            bell.onHit(direction);
            return true;
        }
        return false;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BellBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Vanilla ticks bells on the client too. In this stub, the client gets no ticker.
        return level.isClientSide() ? null : (l, pos, s, bell) -> BellBlockEntity.serverTick(l, pos, s, (BellBlockEntity) bell);
    }
}
