package org.tordania.no_cooldowns;

import net.neoforged.fml.common.Mod;

/**
 * NeoForge matches this id against the mod metadata to load this class as the mod entry point.
 */
@Mod(NoCooldownsMain.MODID)
public class NoCooldownsMain {

    public static final String MODID = "no_cooldowns";

    /**
     * NeoForge constructs the mod once at load. Config is loaded before the reload hook is
     * registered, so a reload always has values to replace.
     */
    public NoCooldownsMain() {
        Config.load();
        ReloadConfig.register();
    }
}
