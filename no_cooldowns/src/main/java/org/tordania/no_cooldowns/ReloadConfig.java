package org.tordania.no_cooldowns;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;

/**
 * The server gathers its reload listeners on every data-pack reload (the vanilla /reload), so the
 * config file is re-read at that moment too.
 */
public final class ReloadConfig {

    private ReloadConfig() {}

    public static void register() {
        // Adds no reload listener of its own; it only re-reads the config when the server gathers
        // them.
        NeoForge.EVENT_BUS.addListener(AddServerReloadListenersEvent.class, e -> Config.reload());
    }
}
