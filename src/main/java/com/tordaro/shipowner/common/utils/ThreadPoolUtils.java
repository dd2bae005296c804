/*
 * Lazily creates one process-wide pool of six worker threads and runs submitted tasks on it.
 */
package com.tordaro.shipowner.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池工具类
 */
public final class ThreadPoolUtils {

    public static volatile ExecutorService threadPool;

    public static Executor getThreadPool() {
        if (threadPool == null) {
            // Double-checked locking: volatile on threadPool lets the unsynchronized first check
            // see a fully built pool, and the lock lets only one thread create it. Tasks beyond
            // six wait in the pool's queue.
            synchronized (ThreadPoolUtils.class) {
                if (threadPool == null) {
                    threadPool = Executors.newFixedThreadPool(6);
                }
            }
        }
        return threadPool;
    }

    public static void execute2(Runnable runnable) {
        getThreadPool().execute(runnable);
    }

}
