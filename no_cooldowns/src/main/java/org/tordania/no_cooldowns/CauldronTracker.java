package org.tordania.no_cooldowns;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Cauldrons that gained a level from a drip or from the weather, queued per level until
 * ServerLevelMixin fills them on the next server tick.
 */
public final class CauldronTracker {

    /**
     * Weak keys let a level's queue go once the level is collected. The map's own lock guards
     * every access, so track and tickProcess may run on different threads.
     */
    private static final Map<ServerLevel, Deque<BlockPos>> QUEUES = new WeakHashMap<>();

    private CauldronTracker() {}

    public static void track(ServerLevel level, BlockPos pos) {
        synchronized (QUEUES) {
            // A position queued twice is filled twice, and the second fill changes nothing.
            QUEUES.computeIfAbsent(level, l -> new ArrayDeque<>()).add(pos);
        }
    }

    /**
     * Fills at most max cauldrons of this level; the rest wait for the next tick.
     */
    public static void tickProcess(ServerLevel level, int max) {
        // Each position is taken under the lock, but the block update runs outside it. A max of
        // zero or less fills nothing.
        for (int i = 0; i < max; i++) {
            BlockPos pos;
            synchronized (QUEUES) {
                Deque<BlockPos> queue = QUEUES.get(level);
                pos = queue == null ? null : queue.poll();
            }
            if (pos == null) return;

            // A cauldron emptied or broken since it was queued is left as it is.
            BlockState state = level.getBlockState(pos);
            if (state.getBlock() instanceof LayeredCauldronBlock) {
                level.setBlockAndUpdate(pos, state.setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL));
            }
        }
    }
}
