// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.PointedDripstoneBlock: only what a cauldron asks of a stalactite above it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class PointedDripstoneBlock extends Block {
    private static final int MAX_SEARCH_LENGTH_BETWEEN_STALACTITE_TIP_AND_CAULDRON = 11;
    private static final int MAX_STALACTITE_LENGTH = 7;

    public PointedDripstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** The lowest dripstone of a stalactite hanging over the cauldron with only air between, or null. */
    public static BlockPos findStalactiteTipAboveCauldron(Level level, BlockPos cauldronPos) {
        BlockPos pos = cauldronPos.above();
        for (int i = 0; i < MAX_SEARCH_LENGTH_BETWEEN_STALACTITE_TIP_AND_CAULDRON; i++, pos = pos.above()) {
            if (level.getBlockState(pos).is(Blocks.POINTED_DRIPSTONE)) {
                return pos;
            }
            if (!level.getBlockState(pos).isAir()) {
                return null;
            }
        }
        return null;
    }

    /** The fluid in the block above the stalactite's root (water or lava), else EMPTY. */
    public static Fluid getCauldronFillFluidType(Level level, BlockPos tipPos) {
        BlockPos pos = tipPos;
        for (int i = 0; i < MAX_STALACTITE_LENGTH && level.getBlockState(pos.above()).is(Blocks.POINTED_DRIPSTONE); i++) {
            pos = pos.above();
        }
        Fluid fluid = level.getFluidState(pos.above()).getType();
        if (fluid == Fluids.WATER || fluid == Fluids.LAVA) {
            return fluid;
        }
        return Fluids.EMPTY;
    }
}
