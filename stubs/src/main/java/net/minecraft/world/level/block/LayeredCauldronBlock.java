// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.LayeredCauldronBlock (with AbstractCauldronBlock's drip tick): a water cauldron of 1 to 3 levels.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class LayeredCauldronBlock extends Block {
    public static final int MAX_FILL_LEVEL = 3;
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;

    public LayeredCauldronBlock() {
        registerDefaultState(new BlockState(this, Map.of(LEVEL, 1)));
    }

    public boolean isFull(BlockState state) {
        return state.getValue(LEVEL) == MAX_FILL_LEVEL;
    }

    /** Rain raises the level by one while below full (vanilla adds a chance). */
    @Override
    public void handlePrecipitation(BlockState state, Level level, BlockPos pos, Biome.Precipitation precipitation) {
        if (precipitation == Biome.Precipitation.RAIN && !isFull(state)) {
            level.setBlockAndUpdate(pos, state.setValue(LEVEL, state.getValue(LEVEL) + 1));
        }
    }

    /** Vanilla: a drip raises the level by one while below full. */
    protected void receiveStalactiteDrip(BlockState state, Level level, BlockPos pos, Fluid fluid) {
        if (!isFull(state)) {
            level.setBlockAndUpdate(pos, state.setValue(LEVEL, state.getValue(LEVEL) + 1));
        }
    }

    /** Vanilla: a drip a dripstone scheduled; water above the stalactite hanging over the cauldron (air between) drips in. */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos above = pos.above();
        while (above.getY() < pos.getY() + 11 && level.getBlockState(above).isAir()) {
            above = above.above();
        }
        if (!level.getBlockState(above).is(Blocks.POINTED_DRIPSTONE)) {
            return;
        }
        while (level.getBlockState(above).is(Blocks.POINTED_DRIPSTONE)) {
            above = above.above();
        }
        Fluid fluid = level.getFluidState(above).getType();
        if (fluid == Fluids.WATER) {
            receiveStalactiteDrip(state, level, pos, fluid);
        }
    }
}
