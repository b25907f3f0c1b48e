/*
 * Checks Config's loading, saving, reloading and opening of No_Cooldowns.json in the FML config
 * directory, comparing what is written against the bundled /default-config.json resource. Options
 * are stored under section objects whose exact key strings, such as BOATS, must match. After each
 * test the file is deleted and Config.load runs again, so the next test starts from defaults.
 */
package org.tordania.no_cooldowns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The settings file is loaded, saved, reloaded on /reload, and opened. */
class SettingsTest {
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("No_Cooldowns.json");
    /**
     * The section key must match exactly, padding included, or the lookup in setTurnSpeed fails.
     */
    private static final String BOATS = "=====|  Boat Tweaks  |======";

    @AfterEach
    void restoreDefaults() throws IOException {
        Files.deleteIfExists(FILE);
        Config.load();
    }

    private static JsonObject defaults() throws IOException {
        try (InputStreamReader r = new InputStreamReader(
                SettingsTest.class.getResourceAsStream("/default-config.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static JsonObject file() throws IOException {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    private static void setTurnSpeed(JsonObject json, float speed) throws IOException {
        json.getAsJsonObject(BOATS).addProperty("Boat Turn Speed", speed);
        // The whole object is written, replacing the file.
        Files.writeString(FILE, json.toString());
    }

    // Edited keys become live, missing keys keep their defaults, an empty file is all defaults.
    @Test
    void loadAppliesEditsAndDefaultsTheRest() throws IOException {
        Files.writeString(FILE, "{\"=========| Items  |=========\": {\"Shield Cooldown\": true},"
                + " \"====|  Spawner Tweaks  |====\": {\"Spawner Spawn Limit\": 7,"
                + " \"Spawner Exceptions List\": \"minecraft:zombie\"}}");
        // These are set away from their defaults first, so the asserts show that load resets every
        // key missing from the file rather than keeping the live value.
        Config.INSTANT_EAT = false;
        Config.ENDER_PEARL_COOLDOWN = true;
        Config.load();
        assertTrue(Config.SHIELD_COOLDOWN);
        assertEquals(7, Config.SPAWNER_SPAWN_LIMIT);
        assertEquals("minecraft:zombie", Config.SPAWNER_EXCEPTIONS_LIST);
        assertTrue(Config.INSTANT_EAT);
        assertFalse(Config.ENDER_PEARL_COOLDOWN);

        // A value of the wrong type is a parse error: the live values stay, and loading goes on.
        Files.writeString(FILE, "{\"====|  Spawner Tweaks  |====\": {\"Spawner Spawn Limit\": \"many\"}}");
        Config.load();
        assertEquals(7, Config.SPAWNER_SPAWN_LIMIT);
        Files.writeString(FILE, "{\"" + BOATS + "\": {\"Boat Turn Speed\": \"fast\"}}");
        Config.load();
        // The bad value leaves the 2.0 that the earlier load had set.
        assertEquals(2.0f, Config.BOAT_TURN_SPEED);

        Files.writeString(FILE, "");
        Config.load();
        Config.save();
        // An empty file loads as all defaults, and saving then writes exactly the default JSON.
        assertEquals(defaults(), file());
    }

    // Save writes the live values; Config.reload() and /reload read the edited file again.
    @Test
    void saveWritesLiveValuesAndReloadReadsThem() throws IOException {
        Config.BOAT_TURN_SPEED = 3.5f;
        Config.save();
        JsonObject expected = defaults();
        expected.getAsJsonObject(BOATS).addProperty("Boat Turn Speed", 3.5);
        assertEquals(expected, file());

        setTurnSpeed(expected, 1.25f);
        Config.reload();
        assertEquals(1.25f, Config.BOAT_TURN_SPEED);

        setTurnSpeed(expected, 0.75f);
        // Posting the reload-listeners event has the mod reread the file, picking up the 0.75 just
        // written.
        NeoForge.EVENT_BUS.post(new AddServerReloadListenersEvent());
        assertEquals(0.75f, Config.BOAT_TURN_SPEED);
    }

    // open() starts the system's opener on the file; false when no opener can start.
    @Test
    void openStartsTheOpenerOnTheFile() throws Exception {
        // OPENER_LOG names the file that the test's opener writes the opened path into.
        Path log = Path.of(System.getenv("OPENER_LOG"));
        Files.deleteIfExists(log);
        assertTrue(Config.open());
        // Polls every 50 ms, up to 100 times (5 seconds in all), because the opener runs as a
        // separate process.
        for (int i = 0; i < 100 && (!Files.exists(log) || Files.size(log) == 0); i++) Thread.sleep(50);
        assertEquals(List.of(FILE.toString()), Files.readAllLines(log));

        String os = System.getProperty("os.name");
        // Reporting Windows makes open pick an opener that cannot start here, so it returns false;
        // the real name is restored in finally.
        System.setProperty("os.name", "Windows 10");
        try {
            assertFalse(Config.open());
        } finally {
            System.setProperty("os.name", os);
        }
    }
}
