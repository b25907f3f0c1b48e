// Stand-in for Minecraft 1.21.11 net.minecraft.server.level.ServerLevel: the server's level; each tick advances time, runs block ticks, entities and block entities.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, int minY) {
        super(false, minY);
        this.server = server;
        server.addLevel(this);
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    /** Vanilla order, without weather, chunks or raids: game time, block ticks, entities, block entities. */
    public void tick(BooleanSupplier hasTimeLeft) {
        setGameTime(getGameTime() + 1L);
        tickScheduledBlocks(this);
        tickEntities();
        tickBlockEntities();
    }
}
