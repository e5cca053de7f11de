package com.my.adpoymer.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The one timer of the splash countdowns: a new schedule starts a fresh thread, stopping ends it. */
public class SchedulerManager {
    private static final SchedulerManager INSTANCE = new SchedulerManager();
    private ScheduledExecutorService executor;

    public static SchedulerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        executor.scheduleAtFixedRate(task, initialDelay, period, unit);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public void shutdown() {
        stop();
    }

    public void release() {
        stop();
    }
}
