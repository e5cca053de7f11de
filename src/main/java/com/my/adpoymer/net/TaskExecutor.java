package com.my.adpoymer.net;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    private ExecutorService executor;
    private static volatile TaskExecutor instance;
    private HandlerThread workerThread1 = null;
    private HandlerThread workerThread2 = null;
    private HandlerThread workerThread3 = null;

    /**
     * Double-checked locking. instance must stay volatile so other threads never see a partly
     * built object.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private TaskExecutor() {
    }

    /**
     * The pool is built on first use, and this check runs under this object's lock. If a fixed
     * pool of three cannot be built, an unbounded cached pool is used instead.
     */
    public synchronized void execute(Runnable runnable){
        if (executor == null) {
            try {
                executor = Executors.newFixedThreadPool(3, new PriorityThreadFactory());
            } catch (Throwable e) {
                executor = Executors.newCachedThreadPool(new PriorityThreadFactory());
            }
        }
        try {
            // Submission failures are printed and the task is dropped.
            executor.submit(runnable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private class PriorityThreadFactory implements ThreadFactory {

        /**
         * Each factory calls getAndIncrement once on a fresh counter, so the prefix is always
         * "pool-1". The first thread is named "TEMP_THREADS- pool-11".
         */
        private final AtomicInteger poolNumber = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        public PriorityThreadFactory() {
            SecurityManager mySecurityManager = System.getSecurityManager();
            group = (mySecurityManager != null) ? mySecurityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "TEMP_THREADS- pool-" +
                    poolNumber.getAndIncrement();

        }

        /**
         * Threads are non-daemon and run at priority 1, the lowest Java priority. A stack size of
         * 0 means the default.
         */
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0L);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.MIN_PRIORITY) {
                thread.setPriority(Thread.MIN_PRIORITY);
            }
            return thread;
        }
    }
}
