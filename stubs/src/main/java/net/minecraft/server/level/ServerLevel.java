// Stand-in for Minecraft 1.21.11 net.minecraft.server.level.ServerLevel: the server's level; each tick advances time, runs block ticks, entities and block entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    /** A server level from minY up; it joins the server's levels. */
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
        tickScheduledBlocks();
        tickEntities();
        tickBlockEntities();
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Player player : super.players()) {
            if (player instanceof ServerPlayer serverPlayer) {
                players.add(serverPlayer);
            }
        }
        return players;
    }
}
