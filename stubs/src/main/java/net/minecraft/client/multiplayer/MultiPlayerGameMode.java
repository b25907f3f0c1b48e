// Stand-in for Minecraft 1.21.11 net.minecraft.client.multiplayer.MultiPlayerGameMode: the client's block breaking and its delay between blocks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class MultiPlayerGameMode {
    private static final int DESTROY_DELAY_TICKS = 5;

    private final Minecraft minecraft;
    private GameType localPlayerMode = GameType.SURVIVAL;
    @Nullable
    private BlockPos destroyBlockPos;
    private float destroyProgress;
    private int destroyDelay;
    private boolean isDestroying;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public GameType getPlayerMode() {
        return localPlayerMode;
    }

    public void setLocalMode(GameType mode) {
        this.localPlayerMode = mode;
    }

    public boolean isDestroying() {
        return isDestroying;
    }

    public float getDestroyProgress() {
        return destroyProgress;
    }

    /** Vanilla: creative breaks at once and waits 5 ticks; survival starts breaking the block. */
    public boolean startDestroyBlock(BlockPos pos, Direction face) {
        LocalPlayer player = this.minecraft.player;
        if (player == null) {
            return false;
        }
        if (this.localPlayerMode.isCreative()) {
            this.destroyBlock(pos);
            this.destroyDelay = DESTROY_DELAY_TICKS;
        } else if (!this.isDestroying || !pos.equals(this.destroyBlockPos)) {
            BlockState state = player.level().getBlockState(pos);
            if (state.isAir()) {
                return true;
            }
            this.destroyProgress = 0.0F;
            float progress = this.getDestroyProgress(player, state, pos);
            if (progress >= 1.0F) {
                this.destroyBlock(pos);
            } else {
                this.isDestroying = true;
                this.destroyBlockPos = pos;
            }
        }
        return true;
    }

    /** Vanilla: while the delay runs nothing happens; then the held block gains progress until it breaks. */
    public boolean continueDestroyBlock(BlockPos pos, Direction face) {
        LocalPlayer player = this.minecraft.player;
        if (this.destroyDelay > 0) {
            this.destroyDelay--;
            return true;
        }
        if (player == null) {
            return false;
        }
        if (this.localPlayerMode.isCreative()) {
            this.destroyDelay = DESTROY_DELAY_TICKS;
            this.destroyBlock(pos);
            return true;
        }
        if (this.isDestroying && pos.equals(this.destroyBlockPos)) {
            BlockState state = player.level().getBlockState(pos);
            if (state.isAir()) {
                this.isDestroying = false;
                return false;
            }
            this.destroyProgress += this.getDestroyProgress(player, state, pos);
            if (this.destroyProgress >= 1.0F) {
                this.isDestroying = false;
                this.destroyBlock(pos);
                this.destroyProgress = 0.0F;
                this.destroyDelay = DESTROY_DELAY_TICKS;
            }
            return true;
        }
        return this.startDestroyBlock(pos, face);
    }

    public void tick() {
    }

    /** Vanilla divides by the block's hardness too; every block here counts as hardness 1. */
    private float getDestroyProgress(LocalPlayer player, BlockState state, BlockPos pos) {
        return player.getDestroySpeed(state, pos) / 30.0F;
    }

    public boolean destroyBlock(BlockPos pos) {
        LocalPlayer player = this.minecraft.player;
        if (player == null) {
            return false;
        }
        Level level = player.level();
        return level.removeBlock(pos, false);
    }
}
