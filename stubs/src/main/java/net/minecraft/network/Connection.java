// Stand-in for Minecraft 1.21.11 net.minecraft.network.Connection: a connection that is either in memory (single player) or remote.
package net.minecraft.network;

import java.net.SocketAddress;
import net.minecraft.network.protocol.PacketFlow;

public class Connection {
    private final boolean memory;

    /** A remote connection, as made when joining a multiplayer server. */
    public Connection(PacketFlow receiving) {
        this.memory = false;
    }

    private Connection() {
        this.memory = true;
    }

    /** The in-memory connection of single player to its integrated server. */
    public static Connection connectToLocalServer(SocketAddress address) {
        return new Connection();
    }

    public boolean isMemoryConnection() {
        return memory;
    }
}
