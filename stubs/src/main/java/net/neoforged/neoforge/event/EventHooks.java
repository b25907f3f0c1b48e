// Stand-in for NeoForge net.neoforged.neoforge.event.EventHooks: only the members the mod uses.
package net.neoforged.neoforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class EventHooks {
    private EventHooks() {
    }

    /** Lets listeners change a player's break speed; -1 when one cancels it. */
    public static float getBreakSpeed(Player player, BlockState state, float original, BlockPos pos) {
        PlayerEvent.BreakSpeed event = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, state, original, pos));
        return event.isCanceled() ? -1 : event.getNewSpeed();
    }
}
