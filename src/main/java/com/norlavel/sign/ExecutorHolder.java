/*
 * Holds one shared network executor and one disk I/O executor, created when the class loads, and
 * hands the same instances to every caller.
 */
package com.norlavel.sign;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    private static final Executor networkExecutor = new NetworkExecutor();
    private static final Executor diskIoExecutor = new DiskIoExecutor();

    public static Executor getNetworkExecutor() {
        return networkExecutor;
    }

    public static Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }
}
