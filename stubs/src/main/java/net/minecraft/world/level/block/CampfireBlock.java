// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.CampfireBlock: cooks food placed on it while lit.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends BaseEntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public CampfireBlock() {
        registerDefaultState(new BlockState(this, Map.of(LIT, true)));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CampfireBlockEntity(pos, state);
    }

    /** Vanilla: a lit campfire cooks (an unlit one lets the food cool, not modelled here). */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The type argument is ignored here, unlike Minecraft, which gives null for another type;
        // a lit campfire on the client gets no ticker here rather than one for particles.
        return level instanceof ServerLevel serverLevel && state.getValue(LIT)
                ? (l, pos, s, campfire) -> CampfireBlockEntity.cookTick(serverLevel, pos, s, (CampfireBlockEntity) campfire)
                : null;
    }
}
