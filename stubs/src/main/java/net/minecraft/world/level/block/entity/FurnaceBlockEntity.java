// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.FurnaceBlockEntity: the furnace (recipes cook in 200 ticks).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    public FurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.FURNACE, pos, state, 200);
    }
}
