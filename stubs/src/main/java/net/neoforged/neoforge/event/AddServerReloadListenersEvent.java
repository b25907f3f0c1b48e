// Stand-in for NeoForge net.neoforged.neoforge.event.AddServerReloadListenersEvent: only the members the mod uses.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

/** Posted on NeoForge.EVENT_BUS each time the server (re)loads its data packs, as /reload does. */
public class AddServerReloadListenersEvent extends Event {
    public AddServerReloadListenersEvent() {
    }
}
