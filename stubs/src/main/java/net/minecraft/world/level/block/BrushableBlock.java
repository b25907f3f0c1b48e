// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.BrushableBlock: suspicious sand or gravel; falls when unsupported.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BrushableBlock extends BaseEntityBlock {
    public static final IntegerProperty DUSTED = BlockStateProperties.DUSTED;
    public static final int TICK_DELAY = 2;

    private final Block turnsInto;

    public BrushableBlock(Block turnsInto, BlockBehaviour.Properties properties) {
        super(properties);
        this.turnsInto = turnsInto;
        registerDefaultState(stateDefinition.any().setValue(DUSTED, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DUSTED);
    }

    public Block getTurnsInto() {
        return turnsInto;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, TICK_DELAY);
    }

    /**
     * Vanilla: an unbrushed stroke count decays, and with nothing solid below the block falls (a falling block
     * entity). Here it falls at once: it leaves its place and lands on the first support below, or is lost
     * under the world's bottom.
     */
    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.getBlockEntity(pos) instanceof BrushableBlockEntity brushable) {
            brushable.checkReset(level);
        }
        if (isFree(level.getBlockState(pos.below())) && pos.getY() >= level.getMinY()) {
            BlockPos landing = pos.below();
            while (landing.getY() > level.getMinY() && isFree(level.getBlockState(landing.below()))) {
                landing = landing.below();
            }
            level.removeBlock(pos, false);
            if (landing.getY() > level.getMinY() || !isFree(level.getBlockState(landing.below()))) {
                level.setBlock(landing, state, UPDATE_ALL);
            }
        }
    }

    private static boolean isFree(BlockState state) {
        return state.isAir() || state.liquid() || state.canBeReplaced();
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BrushableBlockEntity(pos, state);
    }
}
