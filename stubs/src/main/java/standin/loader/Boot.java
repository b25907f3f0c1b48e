// Stand-in for FML's start-up: Mixin bootstrap, mod metadata, @Mod construction and @EventBusSubscriber.
package standin.loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Boot {

    /** One mod as loaded: its metadata, mixin configs, entry class and event subscribers. */
    public record LoadedMod(String modId, String version, String displayName, URL root, String modClass,
                            List<String> subscribers, Path configDir) {
    }

    /** One mixin config as the JSON declares it. */
    public record MixinConfigFile(String name, String mixinPackage, List<String> mixins) {
    }

    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    /**
     * Only lines of the form key = "text" with double quotes are read, so single-quoted,
     * multi-line or unquoted values are skipped, where FML parses the file as full TOML.
     */
    private static final Pattern KEY_VALUE = Pattern.compile("^([A-Za-z]+)\\s*=\\s*\"([^\"]*)\"");
    private static final String MOD_DESC = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/neoforged/fml/common/EventBusSubscriber;";

    private static List<LoadedMod> mods;
    private static final List<MixinConfigFile> mixinConfigs = new ArrayList<>();

    private Boot() {
    }

    /** The mods loaded by {@link #boot()}. */
    public static synchronized List<LoadedMod> mods() {
        return mods;
    }

    /** The mixin configs named by the mods' metadata, with the mixins each declares for the client. */
    public static synchronized List<MixinConfigFile> mixinConfigs() {
        return Collections.unmodifiableList(mixinConfigs);
    }

    /** Boots once per JVM; later calls return what the first loaded. */
    public static synchronized List<LoadedMod> boot() throws Exception {
        if (mods != null) {
            return mods;
        }
        // The bus logs through log4j-api alone; its simple logger keeps the "no log4j-core" warning away.
        System.getProperties().putIfAbsent("log4j2.loggerContextFactory",
                "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        GameClassLoader game = GameClassLoader.get();
        Thread.currentThread().setContextClassLoader(game);

        List<TomlMod> found = new ArrayList<>();
        List<String> configs = new ArrayList<>();
        Enumeration<URL> tomls = game.getParent().getResources(MODS_TOML);
        while (tomls.hasMoreElements()) {
            URL url = tomls.nextElement();
            readToml(url, GameClassLoader.rootOf(url, MODS_TOML), found, configs);
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : configs) {
            Mixins.addConfiguration(config);
            mixinConfigs.add(readMixinConfig(game, config));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinExtrasBootstrap.init();

        List<LoadedMod> loaded = new ArrayList<>();
        // Mods are built in the order their metadata files were found, while FML first orders mods
        // by their declared dependencies.
        for (TomlMod mod : found) {
            loaded.add(loadMod(game, mod));
        }
        mods = Collections.unmodifiableList(loaded);
        return mods;
    }

    private static final class TomlMod {
        String modId;
        String version = "";
        String displayName = "";
        URL root;
    }

    /** A tiny reader for the keys FML needs from neoforge.mods.toml. */
    private static void readToml(URL url, URL root, List<TomlMod> found, List<String> configs) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            String section = "";
            TomlMod mod = null;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.strip();
                if (line.startsWith("[")) {
                    section = line;
                    if (section.equals("[[mods]]")) {
                        mod = new TomlMod();
                        mod.root = root;
                        found.add(mod);
                    }
                    continue;
                }
                Matcher m = KEY_VALUE.matcher(line);
                if (!m.find()) {
                    continue;
                }
                String key = m.group(1);
                String value = m.group(2);
                if (section.equals("[[mods]]") && mod != null) {
                    switch (key) {
                        case "modId" -> mod.modId = value;
                        case "version" -> mod.version = value;
                        case "displayName" -> mod.displayName = value;
                        default -> { }
                    }
                } else if (section.equals("[[mixins]]") && key.equals("config")) {
                    configs.add(value);
                }
            }
        }
        found.removeIf(mod -> mod.modId == null);
    }

    private static MixinConfigFile readMixinConfig(ClassLoader loader, String name) throws IOException {
        try (InputStream in = loader.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("Mixin config not found: " + name);
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String pkg = json.has("package") ? json.get("package").getAsString() : "";
            List<String> mixins = new ArrayList<>();
            for (String list : new String[] {"mixins", "client"}) {
                if (json.has(list)) {
                    JsonArray array = json.getAsJsonArray(list);
                    for (JsonElement e : array) {
                        mixins.add(pkg + "." + e.getAsString());
                    }
                }
            }
            return new MixinConfigFile(name, pkg, mixins);
        }
    }

    private static boolean inMixinPackage(String className) {
        for (MixinConfigFile config : mixinConfigs) {
            if (!config.mixinPackage().isEmpty() && className.startsWith(config.mixinPackage() + ".")) {
                return true;
            }
        }
        return false;
    }

    /** Finds, constructs and wires one mod as FML does. */
    private static LoadedMod loadMod(GameClassLoader game, TomlMod mod) throws Exception {
        List<String> modClasses = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        forEachClass(mod.root, bytes -> scan(bytes, mod.modId, modClasses, subscribers));
        if (modClasses.size() > 1) {
            throw new IllegalStateException("More than one @Mod(\"" + mod.modId + "\") class: " + modClasses);
        }

        Class<?> containerClass = Class.forName("net.neoforged.fml.ModContainer", true, game);
        Object container = containerClass.getConstructor(String.class).newInstance(mod.modId);
        IEventBus modBus = BusBuilder.builder().build();
        String modClass = modClasses.isEmpty() ? null : modClasses.get(0);
        if (modClass != null) {
            construct(Class.forName(modClass, true, game), game, modBus, containerClass, container);
        }

        IEventBus gameBus = (IEventBus) Class.forName("net.neoforged.neoforge.common.NeoForge", true, game)
                .getField("EVENT_BUS").get(null);
        Collections.sort(subscribers);
        for (String subscriber : subscribers) {
            gameBus.register(Class.forName(subscriber, true, game));
        }

        Class<?> paths = Class.forName("net.neoforged.fml.loading.FMLPaths", true, game);
        Object configDir = paths.getMethod("get").invoke(paths.getField("CONFIGDIR").get(null));
        return new LoadedMod(mod.modId, mod.version, mod.displayName, mod.root, modClass,
                List.copyOf(subscribers), (Path) configDir);
    }

    /** Calls the mod's one public constructor, handing each parameter what NeoForge injects for its type. */
    private static void construct(Class<?> modClass, ClassLoader game, IEventBus modBus, Class<?> containerClass,
                                  Object container) throws Exception {
        Constructor<?>[] constructors = modClass.getConstructors();
        if (constructors.length != 1) {
            throw new IllegalStateException(modClass.getName() + " must have exactly one public constructor");
        }
        Class<?> distClass = Class.forName("net.neoforged.api.distmarker.Dist", true, game);
        Class<?>[] types = constructors[0].getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IEventBus.class) {
                args[i] = modBus;
            } else if (types[i].isAssignableFrom(containerClass)) {
                args[i] = container;
            } else if (types[i] == distClass) {
                // Every Dist parameter gets CLIENT, in line with the Mixin side fixed to the
                // client above, where FML passes the side the game is actually running on.
                args[i] = distClass.getField("CLIENT").get(null);
            } else {
                throw new IllegalStateException("Cannot inject " + types[i].getName() + " into " + modClass.getName());
            }
        }
        constructors[0].newInstance(args);
    }

    /** Reads a class's annotations with ASM, so that nothing is loaded or initialised. */
    private static void scan(byte[] bytes, String modId, List<String> modClasses, List<String> subscribers) {
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName().replace('/', '.');
        if (inMixinPackage(name)) {
            return;
        }
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals(MOD_DESC)) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String key, Object value) {
                            if (key.equals("value") && modId.equals(value)) {
                                modClasses.add(name);
                            }
                        }
                    };
                }
                if (descriptor.equals(SUBSCRIBER_DESC)) {
                    return new SubscriberReader(name, modId, subscribers);
                }
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    /** Keeps a subscriber whose mod id is this mod's (or unset) and whose sides include the client. */
    private static final class SubscriberReader extends AnnotationVisitor {
        private final String name;
        private final String modId;
        private final List<String> subscribers;
        private String declaredModId = "";
        private List<String> dists;

        SubscriberReader(String name, String modId, List<String> subscribers) {
            super(Opcodes.ASM9);
            this.name = name;
            this.modId = modId;
            this.subscribers = subscribers;
        }

        @Override
        public void visit(String key, Object value) {
            if (key.equals("modid")) {
                declaredModId = (String) value;
            }
        }

        @Override
        public AnnotationVisitor visitArray(String key) {
            if (!key.equals("value")) {
                return null;
            }
            dists = new ArrayList<>();
            return new AnnotationVisitor(Opcodes.ASM9) {
                @Override
                public void visitEnum(String k, String descriptor, String value) {
                    dists.add(value);
                }
            };
        }

        @Override
        public void visitEnd() {
            // Only subscribers whose sides include the client are kept, because this start-up
            // always runs as the client; an annotation with no value array counts as both sides,
            // as its default says, where FML checks the sides against the running one.
            boolean client = dists == null || dists.contains("CLIENT");
            if (client && (declaredModId.isEmpty() || declaredModId.equals(modId))) {
                subscribers.add(name);
            }
        }
    }

    /** Hands the bytes of every class file under a classpath root (directory or jar) to the action. */
    private static void forEachClass(URL root, Consumer<byte[]> action) throws IOException, URISyntaxException {
        Path path = Paths.get(root.toURI());
        if (Files.isDirectory(path)) {
            List<Path> files;
            try (Stream<Path> walk = Files.walk(path)) {
                files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : files) {
                if (!file.getFileName().toString().contains("-info.")) {
                    action.accept(Files.readAllBytes(file));
                }
            }
        } else {
            try (ZipFile zip = new ZipFile(path.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String n = entry.getName();
                    if (n.endsWith(".class") && !n.contains("-info.") && !n.startsWith("META-INF/")) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            action.accept(in.readAllBytes());
                        }
                    }
                }
            }
        }
    }
}
