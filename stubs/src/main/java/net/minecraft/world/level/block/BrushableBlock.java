// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.BrushableBlock: suspicious sand or gravel; falls when unsupported.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class BrushableBlock extends BaseEntityBlock {
    private final Block turnsInto;

    public BrushableBlock(Block turnsInto) {
        this.turnsInto = turnsInto;
        registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.DUSTED, 0)));
    }

    public Block getTurnsInto() {
        return turnsInto;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, 2);
    }

    /**
     * Vanilla: unfinished strokes fade, and with nothing solid below the block falls (a falling block entity).
     * Here it falls at once onto the first support below, or is lost under the world's bottom.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.getBlockEntity(pos) instanceof BrushableBlockEntity brushable) {
            brushable.checkReset(level);
        }
        BlockPos landing = pos;
        while (landing.getY() >= level.getMinY() && level.getBlockState(landing.below()).canBeReplaced()) {
            landing = landing.below();
        }
        if (landing != pos) {
            level.removeBlock(pos, false);
            if (landing.getY() >= level.getMinY()) {
                level.setBlock(landing, state, 3);
            }
        }
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BrushableBlockEntity(pos, state);
    }
}
