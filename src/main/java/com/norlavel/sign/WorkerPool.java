/*
 * Fixed set of NamedThreadPool workers handed out in round-robin order. With size 3, calls return
 * workers 0, 1, 2, 0 and so on.
 */
package com.norlavel.sign;

import java.util.concurrent.ThreadFactory;

final class WorkerPool {
    final NamedThreadPool[] workers;
    final int size;
    long nextIndex;

    WorkerPool(ThreadFactory factory, int poolSize) {
        this.size = poolSize;
        this.workers = new NamedThreadPool[poolSize];
        for (int i = 0; i < poolSize; i++) {
            workers[i] = new NamedThreadPool(factory);
        }
    }

    public NamedThreadPool nextWorker() {
        // A zero-size pool returns the shared ComputationScheduler.shutdownPool instead of taking
        // a modulo by zero.
        if (size == 0) return ComputationScheduler.shutdownPool;
        return workers[(int) (nextIndex++ % size)];
    }

    public void unsubscribeAll() {
        for (NamedThreadPool pool : workers) {
            pool.unsubscribe();
        }
    }
}
