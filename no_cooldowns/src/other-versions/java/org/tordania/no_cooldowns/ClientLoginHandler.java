/*
 * Listens on the client side for the local player joining and leaving a server. On joining a
 * remote server it works out the player's name and passes it with the player to
 * WarningSender.sendIfNeeded; on leaving it calls WarningSender.onLogout.
 */
package org.tordania.no_cooldowns;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "no_cooldowns", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientLoginHandler {
    /**
     * Handlers are static, so the class is never instantiated.
     */
    private ClientLoginHandler() {}

    @SubscribeEvent
    public static void onClientLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        if (event == null) return;

        LocalPlayer player = event.getPlayer();
        if (player == null) return;

        // Do nothing on integrated/singleplayer
        if (event.getConnection() != null && event.getConnection().isMemoryConnection()) {
            return;
        }

        // Extract username safely (GameProfile may throw)
        String username = "Player";
        try {
            GameProfile profile = player.getGameProfile();
            if (profile != null && profile.getName() != null) {
                username = profile.getName();
            }
        } catch (Throwable ignored) {
        }

        // Runs only for a non-null player on a non-memory connection, with "Player" as the
        // fallback name.
        WarningSender.sendIfNeeded(player, username);
    }

    @SubscribeEvent
    public static void onClientLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Any failure in the logout hook is swallowed so it cannot break disconnecting.
        try {
            WarningSender.onLogout();
        } catch (Throwable ignored) {
        }
    }
}
