// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.PowderSnowBlock: slows and freezes what is inside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.InsideBlockEffectType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PowderSnowBlock extends Block {
    /** Vanilla: whatever is inside is stuck (slowed to 0.9 sideways, 1.5 vertically) and starts to freeze. */
    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity,
                                InsideBlockEffectApplier effectApplier, boolean pastEdges) {
        entity.makeStuckInBlock(state, new Vec3(0.9F, 1.5, 0.9F));
        effectApplier.apply(InsideBlockEffectType.FREEZE);
    }

    @Override
    public VoxelShape getEntityInsideCollisionShape(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
        // Vanilla: the collision shape, or a full block where it is empty (the stand-in gives powder snow none).
        return Shapes.block();
    }
}
