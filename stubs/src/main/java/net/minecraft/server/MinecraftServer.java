// Stand-in for Minecraft 1.21.11 net.minecraft.server.MinecraftServer: counts server ticks and ticks each of its levels.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private int tickCount;
    private final List<ServerLevel> levels = new ArrayList<>();

    public MinecraftServer() {
    }

    public int getTickCount() {
        return tickCount;
    }

    /** Vanilla: the tick count goes up, then every level ticks. */
    public void tickServer(BooleanSupplier hasTimeLeft) {
        tickCount++;
        tickChildren(hasTimeLeft);
    }

    protected void tickChildren(BooleanSupplier hasTimeLeft) {
        for (ServerLevel level : List.copyOf(levels)) {
            level.tick(hasTimeLeft);
        }
    }

    public Iterable<ServerLevel> getAllLevels() {
        return Collections.unmodifiableList(levels);
    }

    /** The first level made for this server. */
    public ServerLevel overworld() {
        return levels.isEmpty() ? null : levels.get(0);
    }

    /** Called by each new ServerLevel (vanilla makes its levels while the server starts). */
    public void addLevel(ServerLevel level) {
        if (!levels.contains(level)) {
            levels.add(level);
        }
    }
}
