// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.raid.Raid: a raid around a village centre; active until stopped.
package net.minecraft.world.entity.raid;

import net.minecraft.core.BlockPos;

public class Raid {
    private final BlockPos center;
    private boolean active = true;

    public Raid(BlockPos center) {
        this.center = center;
    }

    public BlockPos getCenter() {
        return center;
    }

    public boolean isActive() {
        return active;
    }

    public void stop() {
        this.active = false;
    }
}
