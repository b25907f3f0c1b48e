// Stand-in for Minecraft 1.21.11 net.minecraft.network.protocol.PacketFlow: which side a connection receives for.
package net.minecraft.network.protocol;

public enum PacketFlow {
    SERVERBOUND,
    CLIENTBOUND
}
