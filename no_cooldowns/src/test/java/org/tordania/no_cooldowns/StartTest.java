/*
 * Checks a first start of the mod: with the settings file removed, constructing the main class
 * must write No_Cooldowns.json matching the bundled default-config.json, and after an audit every
 * mixin named in every Boot mixin config must have applied, 53 in all.
 */
package org.tordania.no_cooldowns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;
import net.neoforged.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;
import standin.loader.Boot;
import standin.loader.Start;

/** The mod loads, writes its settings file with every default, and every mixin applies. */
class StartTest {

    @Test
    void firstStartWritesDefaultsAndAppliesEveryMixin() throws Exception {
        Path file = FMLPaths.CONFIGDIR.get().resolve("No_Cooldowns.json");
        // Without this, a file left by an earlier run would pass even if the constructor wrote
        // nothing.
        Files.deleteIfExists(file);

        new NoCooldownsMain();

        try (InputStreamReader defaults = new InputStreamReader(
                StartTest.class.getResourceAsStream("/default-config.json"), StandardCharsets.UTF_8)) {
            // Parsed JSON trees are compared, so layout and whitespace in the written file don't
            // matter.
            assertEquals(JsonParser.parseReader(defaults), JsonParser.parseString(Files.readString(file)));
        }

        MixinEnvironment.getCurrentEnvironment().audit();
        int applied = 0;
        for (Boot.MixinConfigFile config : Boot.mixinConfigs()) {
            for (String mixin : config.mixins()) {
                assertTrue(Start.applied(mixin), mixin);
                applied++;
            }
        }
        assertEquals(53, applied);
    }
}
