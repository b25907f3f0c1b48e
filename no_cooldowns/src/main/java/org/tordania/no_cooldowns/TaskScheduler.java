package org.tordania.no_cooldowns;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Runs tasks a number of server ticks later, on the server thread.
 */
public final class TaskScheduler {

    private static final class Task {
        int ticksLeft;
        final Runnable run;

        Task(int ticksLeft, Runnable run) {
            this.ticksLeft = ticksLeft;
            this.run = run;
        }
    }

    /**
     * Guarded by the class lock, which both schedule and serverTick take.
     */
    private static final List<Task> TASKS = new ArrayList<>();

    /**
     * ServerLevelMixin calls serverTick once per level; only the first call of a server tick
     * counts, so several levels neither run a task early nor twice.
     */
    private static int lastServerTick = Integer.MIN_VALUE;

    private TaskScheduler() {}

    public static synchronized void schedule(int ticks, Runnable task) {
        TASKS.add(new Task(ticks, task));
    }

    public static void serverTick(MinecraftServer server) {
        // Due tasks are collected under the lock and run after it is released.
        List<Runnable> due = new ArrayList<>();
        synchronized (TaskScheduler.class) {
            if (server.getTickCount() == lastServerTick) return;
            lastServerTick = server.getTickCount();
            TASKS.removeIf(task -> {
                // The counter drops before the test, so a delay of 1 runs on the next counted
                // tick, and 0 or less runs then too.
                if (--task.ticksLeft > 0) return false;
                due.add(task.run);
                return true;
            });
        }
        // Run outside the lock, so a task may schedule another.
        due.forEach(Runnable::run);
    }
}
