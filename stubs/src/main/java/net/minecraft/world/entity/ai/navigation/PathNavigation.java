// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.navigation.PathNavigation: a mob's path; no path finding here.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class PathNavigation {
    protected final Mob mob;
    @Nullable
    private Vec3 target;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** Heads straight for the spot (no path finding). */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        return true;
    }

    public boolean isDone() {
        return target == null;
    }

    public void stop() {
        this.target = null;
    }
}
