/*
 * Hooks client connection events. On join it checks that the client, player and handler exist,
 * skips local connections, resolves a username and passes it with the player to
 * WarningSender.sendIfNeeded. On disconnect it calls WarningSender.onLogout.
 */
package org.tordania.no_cooldowns.client;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;

import org.tordania.no_cooldowns.WarningSender;

public class ClientLoginHandler implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Any Throwable is printed and swallowed, so a failure here never propagates out of
            // the connection event callback.
            try {
                onClientLoggingIn(handler, client);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            try {
                onClientLoggingOut(client);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void onClientLoggingIn(class_634 handler, class_310 client) {
        // Without a player there is nobody to warn, so the join is ignored.
        if (client == null || client.field_1724 == null) return;
        if (handler == null) return;

        class_746 player = client.field_1724;

        // Skip local connections
        if (client.method_1562() != null && handler.method_48296().method_10756()) return;

        // This fallback name is kept when the profile is null, has no name, or the lookup throws.
        String username = "Player";
        try {
            GameProfile profile = player.method_7334();
            if (profile != null && profile.getName() != null) username = profile.getName();
        } catch (Throwable ignored) {}

        WarningSender.sendIfNeeded(player, username);
    }

    public void onClientLoggingOut(class_310 client) {
        try { WarningSender.onLogout(); } catch (Throwable ignored) {}
    }
}
