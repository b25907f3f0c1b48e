// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BellBlockEntity: a bell that shakes for 50 ticks when rung.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BellBlockEntity extends BlockEntity {
    private static final int DURATION = 50;
    private static final int EVENT_BELL_RING = 1;

    public int ticks;
    public boolean shaking;
    public Direction clickDirection;

    public BellBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BELL, pos, state);
    }

    /** Vanilla: the ring event (id 1) starts the shaking towards the struck side. */
    @Override
    public boolean triggerEvent(int id, int type) {
        if (id == EVENT_BELL_RING) {
            this.clickDirection = Direction.from3DDataValue(type);
            this.ticks = 0;
            this.shaking = true;
            return true;
        }
        return super.triggerEvent(id, type);
    }

    /** Vanilla: the bell is struck; the level then sends the ring event to it. */
    public void onHit(Direction direction) {
        BlockPos pos = getBlockPos();
        this.clickDirection = direction;
        if (this.shaking) {
            this.ticks = 0;
        } else {
            this.shaking = true;
        }
        level.blockEvent(pos, getBlockState().getBlock(), EVENT_BELL_RING, direction.get3DDataValue());
    }

    /** Vanilla: the shaking lasts 50 ticks (raider resonance is not modelled here). */
    public static void serverTick(Level level, BlockPos pos, BlockState state, BellBlockEntity bell) {
        if (bell.shaking) {
            bell.ticks++;
        }
        if (bell.ticks >= DURATION) {
            bell.shaking = false;
            bell.ticks = 0;
        }
    }
}
