package org.tordania.no_cooldowns;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * Warns a player joining a server once per connection that the mod's changes need the server to
 * run it too.
 */
public final class WarningSender {

    /**
     * Set once the warning is shown, so a second login event on the same connection stays quiet;
     * logging out clears it.
     */
    private static volatile boolean warned = false;

    private WarningSender() {}

    public static void sendIfNeeded(LocalPlayer player, String username) {
        // With the mod switched off there is nothing to warn about, and the next login may warn.
        if (warned || player == null || !Config.NO_COOLDOWNS) return;
        warned = true;
        // The version comes from Config; false sends the message to chat, not the action bar.
        player.displayClientMessage(Component.literal("[No Cooldowns " + Config.VERSION + "] " + username
                + ", this mod's changes only work on a server that runs No Cooldowns too."), false);
    }

    /**
     * Must run on disconnect, or no later connection is warned.
     */
    public static void onLogout() {
        warned = false;
    }
}
