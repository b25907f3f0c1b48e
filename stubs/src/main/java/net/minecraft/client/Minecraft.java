// Stand-in for Minecraft 1.21.11 net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;

    public static Minecraft getInstance() { return INSTANCE; }
}
