// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.BellBlock: a bell rung by a hit on its side.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BellBlock extends BaseEntityBlock {
    public BellBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return onHit(level, state, hitResult, player, true) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /** Vanilla: a proper hit (on a side, when checked) rings the bell. */
    public boolean onHit(Level level, BlockState state, BlockHitResult result, Player player, boolean canRingBell) {
        Direction direction = result.getDirection();
        BlockPos pos = result.getBlockPos();
        boolean properHit = !canRingBell || isProperHit(direction);
        if (properHit) {
            attemptToRing(player, level, pos, direction);
            return true;
        }
        return false;
    }

    /** Vanilla checks the bell's attachment too; here any hit on a horizontal face counts. */
    private boolean isProperHit(Direction direction) {
        return direction != null && direction.getStepY() == 0;
    }

    public boolean attemptToRing(Entity entity, Level level, BlockPos pos, Direction direction) {
        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (!level.isClientSide() && blockEntity instanceof BellBlockEntity bell) {
            bell.onHit(direction == null ? Direction.NORTH : direction);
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
        return level.isClientSide() ? null : createTickerHelper(type, BlockEntityType.BELL, BellBlockEntity::serverTick);
    }
}
