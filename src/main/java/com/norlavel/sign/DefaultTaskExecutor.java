/*
 * Executor adapter that forwards each runnable to the shared TaskScheduler through submit.
 */
package com.norlavel.sign;

import java.util.concurrent.Executor;

final class DefaultTaskExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        TaskScheduler.getInstance().submit(runnable);
    }
}
