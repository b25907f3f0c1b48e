// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.SpawnerBlock: the monster spawner block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlock extends BaseEntityBlock {
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SpawnerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The type is ignored and the client gets null, unlike Minecraft, which checks the type
        // and ticks on the client too.
        return level.isClientSide() ? null : (l, pos, s, spawner) -> SpawnerBlockEntity.serverTick(l, pos, s, (SpawnerBlockEntity) spawner);
    }
}
