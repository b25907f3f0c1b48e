/*
 * Mod entry point: loads Config first, then registers ReloadConfig.
 */
package org.tordania.no_cooldowns;

import net.fabricmc.api.ModInitializer;

public class NoCooldownsMain implements ModInitializer {
	@Override
	public void onInitialize() {
		Config.load();
		ReloadConfig.register();
	}
}
