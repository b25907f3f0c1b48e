// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.AbstractCauldronBlock: a cauldron; its scheduled tick takes a drip from a stalactite above.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public abstract class AbstractCauldronBlock extends Block {
    protected AbstractCauldronBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public abstract boolean isFull(BlockState state);

    protected boolean canReceiveStalactiteDrip(Fluid fluid) {
        return false;
    }

    protected void receiveStalactiteDrip(BlockState state, Level level, BlockPos pos, Fluid fluid) {
    }

    /** Vanilla: a dripstone drip scheduled this tick; the fluid above the stalactite drips in. */
    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos tip = PointedDripstoneBlock.findStalactiteTipAboveCauldron(level, pos);
        if (tip != null) {
            Fluid fluid = PointedDripstoneBlock.getCauldronFillFluidType(level, tip);
            if (fluid != Fluids.EMPTY && canReceiveStalactiteDrip(fluid)) {
                receiveStalactiteDrip(state, level, pos, fluid);
            }
        }
    }
}
