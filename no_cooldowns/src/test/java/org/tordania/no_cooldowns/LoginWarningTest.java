/*
 * Checks the warning printed when the client joins a server, by posting NeoForge client login and
 * logout events on the shared event bus and capturing System.out while they run. Every event is
 * built for one fixed local player named Alex, and post returns exactly what the listeners
 * printed. The mod remembers the current connection between events, so each assertion posts a
 * logout first where it needs a fresh start. The teardown resets the master switch and logs out,
 * so no test inherits another's connection.
 */
package org.tordania.no_cooldowns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Joining a multiplayer server warns once a connection, naming the player. */
class LoginWarningTest {
    private final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(Minecraft.getInstance());
    private final LocalPlayer player = new LocalPlayer(new Level(true, -64), new GameProfile(UUID.randomUUID(), "Alex"));
    /**
     * The trailing line separator matches a println, so the expected text covers the full captured
     * line.
     */
    private final String warning = "[No Cooldowns " + Config.VERSION + "] Alex, this mod's changes only work on a"
            + " server that runs No Cooldowns too." + System.lineSeparator();

    /**
     * Events are posted in argument order, and only output printed during posting is captured.
     */
    private String post(Event... events) {
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true));
        try {
            for (Event e : events) NeoForge.EVENT_BUS.post(e);
        } finally {
            // Restored in finally so that a listener that throws cannot leave later tests printing
            // into this buffer.
            System.setOut(out);
        }
        return chat.toString();
    }

    private Event in(Connection connection) {
        return new ClientPlayerNetworkEvent.LoggingIn(gameMode, player, connection);
    }

    private Event out() {
        // Logging out passes no connection, which these tests need only to clear the remembered
        // one.
        return new ClientPlayerNetworkEvent.LoggingOut(gameMode, player, null);
    }

    @AfterEach
    void logOut() {
        // The switch is reset before the logout so the logout is handled with the mod on, whatever
        // the test left.
        Config.NO_COOLDOWNS = true;
        post(out());
    }

    // One warning a remote connection; none on single player; a new join after logging out warns again.
    @Test
    void joiningAServerWarnsOncePerConnection() {
        Connection server = new Connection(PacketFlow.CLIENTBOUND);
        assertEquals(warning, post(out(), in(server)));
        // The same connection again, with no logout in between, prints nothing; that is the "once
        // per connection" rule.
        assertEquals("", post(in(server)));
        // A local single-player connection never warns, even right after a logout.
        assertEquals("", post(out(), in(Connection.connectToLocalServer(null))));
        // A brand-new remote connection after a logout warns again.
        assertEquals(warning, post(out(), in(new Connection(PacketFlow.CLIENTBOUND))));
    }

    @Test
    void masterSwitchOffWarnsNone() {
        // The teardown sets this back to true.
        Config.NO_COOLDOWNS = false;
        assertEquals("", post(out(), in(new Connection(PacketFlow.CLIENTBOUND))));
    }
}
