// Stand-in for the game launcher's start: boots the loader, applies every mixin and tells what it loaded.
package standin.loader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        try {
            List<Boot.LoadedMod> mods = Boot.boot();
            // Applies every pending mixin now; the game's launcher applies each one only as its
            // target class loads.
            MixinEnvironment.getCurrentEnvironment().audit();
            for (Boot.LoadedMod mod : mods) {
                System.out.println("Loaded mod " + mod.modId() + " " + mod.version()
                        + (mod.displayName().isEmpty() ? "" : " (" + mod.displayName() + ")")
                        + (mod.modClass() == null ? "" : ", entry " + mod.modClass()));
                printConfig(mod.configDir());
                for (String subscriber : mod.subscribers()) {
                    System.out.println("  subscriber on NeoForge.EVENT_BUS: " + subscriber);
                }
            }
            printMixins();
            System.exit(0);
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }

    private static void printConfig(Path configDir) throws Exception {
        List<Path> files = List.of();
        if (Files.isDirectory(configDir)) {
            try (Stream<Path> list = Files.list(configDir)) {
                files = list.sorted().toList();
            }
        }
        if (files.isEmpty()) {
            System.out.println("  config dir: " + configDir + " (no file)");
        }
        for (Path file : files) {
            System.out.println("  config file: " + file);
        }
    }

    /** Counts, per config, the declared mixins (common and client) that Mixin reports as applied. */
    private static void printMixins() {
        for (Boot.MixinConfigFile file : Boot.mixinConfigs()) {
            Set<String> missing = new TreeSet<>();
            for (String mixin : file.mixins()) {
                if (!applied(mixin)) {
                    missing.add(mixin);
                }
            }
            int count = file.mixins().size() - missing.size();
            System.out.println("Mixins applied from " + file.name() + ": " + count + " of " + file.mixins().size());
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Mixins not applied: " + missing);
            }
        }
    }

    /** Mixin marks each mixin's own class info as it applies it (MixinInfo.postApply). */
    public static boolean applied(String mixin) {
        for (IMixinInfo info : Mixins.getMixinsForClass(mixin)) {
            if (info.getClassName().equals(mixin)) {
                return true;
            }
        }
        return false;
    }
}
