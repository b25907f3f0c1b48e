// Stand-in for Minecraft 1.21.11 net.minecraft.server.MinecraftServer: counts server ticks and ticks each of its levels.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private int tickCount;
    private final List<ServerLevel> levels = new ArrayList<>();

    public int getTickCount() {
        return tickCount;
    }

    /** Vanilla: the tick count goes up, then every level ticks. */
    public void tickServer(BooleanSupplier hasTimeLeft) {
        tickCount++;
        for (ServerLevel level : List.copyOf(levels)) {
            level.tick(hasTimeLeft);
        }
    }

    /** Called by each new ServerLevel (vanilla makes its levels while the server starts). */
    public void addLevel(ServerLevel level) {
        levels.add(level);
    }
}
