// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.player.Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
}
