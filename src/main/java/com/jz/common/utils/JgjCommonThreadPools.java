package com.jz.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared worker threads. */
public final class JgjCommonThreadPools {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private JgjCommonThreadPools() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
