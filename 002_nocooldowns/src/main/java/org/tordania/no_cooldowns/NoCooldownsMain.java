package org.tordania.no_cooldowns;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge matches this id against the mod metadata to load this class as the mod entry point.
 */
@Mod(NoCooldownsMain.MODID)
public class NoCooldownsMain {

    public static final String MODID = "no_cooldowns";

    /**
     * Forge supplies the loading context when it constructs the mod; nothing is registered here.
     */
    public NoCooldownsMain(FMLJavaModLoadingContext context) {
    }
}
