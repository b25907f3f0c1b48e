/*
 * On client login, the player's profile name is resolved and handed to WarningSender, unless the
 * connection is in-memory; on logout, WarningSender is notified as well.
 */
package org.tordania.no_cooldowns;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

/**
 * Registered only for the client distribution, which is where the ClientPlayerNetworkEvent
 * handlers belong.
 */
@EventBusSubscriber(modid = "no_cooldowns", value = Dist.CLIENT)
public final class ClientLoginHandler {

    private ClientLoginHandler() {}

    @SubscribeEvent
    public static void onClientLoggingIn(ClientPlayerNetworkEvent.LoggingIn e) {
        if (e == null) return;
        LocalPlayer player = e.getPlayer();
        if (player == null) return;

        // Safe-guard: don't warn on integrated/local servers (single-player)
        if (e.getConnection() != null && e.getConnection().isMemoryConnection()) return;

        // Fallback name, used when the profile or its name is null or when reading the profile
        // throws.
        String name = "Player";
        try {
            GameProfile profile = player.getGameProfile();
            if (profile != null && profile.name() != null) name = profile.name();
        } catch (Throwable ignored) {}

        WarningSender.sendIfNeeded(player, name);
    }

    @SubscribeEvent
    public static void onClientLoggingOut(ClientPlayerNetworkEvent.LoggingOut e) {
        // Any failure inside logout handling is swallowed, so it never escapes the event handler.
        try { WarningSender.onLogout(); } catch (Throwable ignored) {}
    }
}
