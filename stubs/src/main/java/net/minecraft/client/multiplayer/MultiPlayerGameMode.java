// Stand-in for Minecraft 1.21.11 net.minecraft.client.multiplayer.MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private GameType localPlayerMode = GameType.SURVIVAL;
    private BlockPos destroyBlockPos;
    private float destroyProgress;
    private int destroyDelay;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }
    public GameType getPlayerMode() { return localPlayerMode; }
    public void setLocalMode(GameType mode) { localPlayerMode = mode; }

    public boolean startDestroyBlock(BlockPos pos, Direction face) {
        if (localPlayerMode.isCreative()) {
            destroyBlock(pos);
            destroyDelay = 5;
        } else if (!pos.equals(destroyBlockPos)) {
            destroyBlockPos = pos;
            destroyProgress = getDestroyProgress(pos);
            if (destroyProgress >= 1.0F) destroyBlock(pos);
        }
        return true;
    }

    public boolean continueDestroyBlock(BlockPos pos, Direction face) {
        if (destroyDelay > 0) {
            destroyDelay--;
            return true;
        }
        if (localPlayerMode.isCreative() || !pos.equals(destroyBlockPos)) return startDestroyBlock(pos, face);
        destroyProgress += getDestroyProgress(pos);
        if (destroyProgress >= 1.0F) {
            destroyBlock(pos);
            destroyDelay = 5;
        }
        return true;
    }

    /**
     * Empty here; vanilla's tick also syncs the carried item with the server.
     */
    public void tick() { }

    // Every block counts as hardness 1.
    private float getDestroyProgress(BlockPos pos) {
        // Also treats every block as harvestable; vanilla divides by 100, not 30, when the player
        // lacks the right tool.
        BlockState state = minecraft.player.level().getBlockState(pos);
        return state.isAir() ? 0.0F : minecraft.player.getDestroySpeed(state, pos) / 30.0F;
    }

    public boolean destroyBlock(BlockPos pos) {
        destroyBlockPos = null;
        return minecraft.player.level().removeBlock(pos, false);
    }
}
