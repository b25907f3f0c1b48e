// Stand-in for FML's test launch: boots the loader before JUnit loads any test class through it.
package standin.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public final class JUnitSessionListener implements LauncherSessionListener {

    private ClassLoader previous;

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        previous = Thread.currentThread().getContextClassLoader();
        try {
            Boot.boot();
        } catch (Exception e) {
            throw new IllegalStateException("Stand-in loader failed to boot", e);
        }
        Thread.currentThread().setContextClassLoader(GameClassLoader.get());
    }

    @Override
    public void launcherSessionClosed(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(previous);
    }
}
