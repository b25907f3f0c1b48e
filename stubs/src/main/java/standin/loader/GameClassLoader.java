// Stand-in for FML's game class loader: loads the game, the NeoForge API and the mod through Mixin.
package standin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.ProtectionDomain;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class GameClassLoader extends ClassLoader {

    static {
        registerAsParallelCapable();
    }

    /** Child-first: the game's classes, the FML/NeoForge API stand-in, the mod and its tests. */
    private static final String[] GAME_PREFIXES = {
        "net.minecraft.", "com.mojang.", "net.neoforged.fml.", "net.neoforged.neoforge.",
        "net.neoforged.api.", "org.tordania."
    };

    private static final GameClassLoader INSTANCE = new GameClassLoader(GameClassLoader.class.getClassLoader());

    private GameClassLoader(ClassLoader parent) {
        super("standin-game", parent);
    }

    public static GameClassLoader get() {
        return INSTANCE;
    }

    static boolean isGameClass(String name) {
        for (String prefix : GAME_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Names outside GAME_PREFIXES come from the parent untransformed, so mixins cannot target
        // them here, unlike FML's transforming loader.
        if (!isGameClass(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                c = findClass(name);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        if (!isGameClass(name)) {
            throw new ClassNotFoundException(name);
        }
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        if (url == null) {
            throw new ClassNotFoundException(name);
        }
        byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        IMixinTransformer transformer = StandInMixinService.transformer();
        if (transformer != null) {
            bytes = transformer.transformClassBytes(name, name, bytes);
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0 && getDefinedPackage(name.substring(0, dot)) == null) {
            definePackage(name.substring(0, dot), null, null, null, null, null, null, null);
        }
        CodeSource source = new CodeSource(rootOf(url, name.replace('.', '/') + ".class"), (CodeSigner[]) null);
        return defineClass(name, bytes, 0, bytes.length, new ProtectionDomain(source, null));
    }

    /** The class bytes as they are on the classpath, before any mixin; null where there are none. */
    byte[] originalBytes(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The classpath root (directory or jar) that a resource URL lies in. */
    static URL rootOf(URL url, String resourcePath) {
        try {
            String s = url.toString();
            if (s.startsWith("jar:")) {
                return new URL(s.substring(4, s.indexOf("!/")));
            }
            if (s.endsWith(resourcePath)) {
                return new URL(s.substring(0, s.length() - resourcePath.length()));
            }
            return url;
        } catch (MalformedURLException e) {
            return url;
        }
    }
}
