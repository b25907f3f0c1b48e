// Stand-in for Minecraft 1.21.11 net.minecraft.network.Connection: a connection that is either in memory (single player) or remote.
package net.minecraft.network;

import java.net.SocketAddress;
import net.minecraft.network.protocol.PacketFlow;

public class Connection {
    private final PacketFlow receiving;
    private final boolean memory;
    private boolean connected = true;

    /** A remote connection, as made when joining a multiplayer server. */
    public Connection(PacketFlow receiving) {
        this(receiving, false);
    }

    private Connection(PacketFlow receiving, boolean memory) {
        this.receiving = receiving;
        this.memory = memory;
    }

    /** The in-memory connection of single player to its integrated server. */
    public static Connection connectToLocalServer(SocketAddress address) {
        return new Connection(PacketFlow.CLIENTBOUND, true);
    }

    public boolean isMemoryConnection() {
        return memory;
    }

    public PacketFlow getReceiving() {
        return receiving;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect(net.minecraft.network.chat.Component reason) {
        connected = false;
    }
}
