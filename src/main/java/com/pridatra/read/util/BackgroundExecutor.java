package com.pridatra.read.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the UI thread on a shared pool.
 */
public class BackgroundExecutor {
    /**
     * The cached pool starts a new thread whenever none is idle, so tasks never wait in a queue
     * and may run in any order at the same time.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
