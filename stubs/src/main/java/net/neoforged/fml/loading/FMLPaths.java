// Stand-in for NeoForge FML net.neoforged.fml.loading.FMLPaths: only the members the mod uses.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

/** The game's folders; the game folder is the system property game.dir, else the working folder. */
public enum FMLPaths {
    GAMEDIR(""),
    CONFIGDIR("config");

    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public Path get() {
        String gameDir = System.getProperty("game.dir");
        Path root = (gameDir == null || gameDir.isEmpty() ? Paths.get("") : Paths.get(gameDir)).toAbsolutePath();
        return relative.isEmpty() ? root : root.resolve(relative);
    }
}
