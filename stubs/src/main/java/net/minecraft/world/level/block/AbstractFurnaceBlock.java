// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.AbstractFurnaceBlock: a furnace, smoker or blast furnace (one class here), lit while burning.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class AbstractFurnaceBlock extends BaseEntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    private final BiFunction<BlockPos, BlockState, AbstractFurnaceBlockEntity> factory;

    public AbstractFurnaceBlock(BiFunction<BlockPos, BlockState, AbstractFurnaceBlockEntity> factory) {
        this.factory = factory;
        registerDefaultState(new BlockState(this, Map.of(LIT, false)));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return factory.apply(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // This stub ignores the type argument. Vanilla gives no ticker when the type is not this
        // block's furnace entity type.
        return level instanceof ServerLevel serverLevel
                ? (l, pos, s, furnace) -> AbstractFurnaceBlockEntity.serverTick(serverLevel, pos, s, (AbstractFurnaceBlockEntity) furnace)
                : null;
    }
}
