// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.raid.Raid.
package net.minecraft.world.entity.raid;

public class Raid {
    private boolean active = true;

    public boolean isActive() { return active; }
    public void stop() { active = false; }
}
