package org.tordania.no_cooldowns.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Registers nothing; the attack-strength override comes from the mixin, not from here.
 */
public class NoCooldownsMainClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
