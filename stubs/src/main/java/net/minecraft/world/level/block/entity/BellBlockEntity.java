// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BellBlockEntity: a bell that shakes for 50 ticks when rung.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BellBlockEntity extends BlockEntity {
    public int ticks;
    public boolean shaking;
    public Direction clickDirection;

    public BellBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BELL, pos, state);
    }

    /** Vanilla: the ring event (id 1) starts the shaking towards the struck side. */
    @Override
    public boolean triggerEvent(int id, int type) {
        if (id != 1) {
            return super.triggerEvent(id, type);
        }
        clickDirection = Direction.from3DDataValue(type);
        ticks = 0;
        shaking = true;
        return true;
    }

    /** Vanilla: the bell is struck; the level then sends the ring event to it. */
    public void onHit(Direction direction) {
        clickDirection = direction;
        ticks = 0;
        shaking = true;
        level.blockEvent(getBlockPos(), getBlockState().getBlock(), 1, direction.get3DDataValue());
    }

    /** Vanilla: the shaking lasts 50 ticks (raider resonance is not modelled here). */
    public static void serverTick(Level level, BlockPos pos, BlockState state, BellBlockEntity bell) {
        if (bell.shaking && ++bell.ticks >= 50) {
            bell.shaking = false;
            bell.ticks = 0;
        }
    }
}
