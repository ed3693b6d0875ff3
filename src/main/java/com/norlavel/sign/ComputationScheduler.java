/*
 * An RxJava scheduler backed by a swappable worker pool that is sized once per process. The pool
 * reference starts at the terminated placeholder. start replaces it by compare-and-set, and
 * shutdown swaps it back, so each pool is released exactly once.
 */
package com.norlavel.sign;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ComputationScheduler extends rx.Scheduler implements rx.internal.schedulers.SchedulerLifecycle {
	final ThreadFactory threadFactory;

	final AtomicReference<WorkerPool> pool;

	final static int computationThreads;
	
	static {
		// A value in 1..cores is used as given; anything else falls back to the core count.
		// Example: on 8 cores, 4 gives 4, while 0 or 16 gives 8.
		int cores = Integer.getInteger("rx.scheduler.max-computation-threads", 0);
		int maxCores = Runtime.getRuntime().availableProcessors();

		if (cores > 0 && cores <= maxCores) {
			computationThreads = cores;
		} else {
			computationThreads = maxCores;
		}
	}
	
	public ComputationScheduler(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
		pool = new AtomicReference<WorkerPool>(terminated);
		start();
	}

	static final NamedThreadPool shutdownPool;
	static final WorkerPool terminated;

	static {
		shutdownPool = new NamedThreadPool(NamedThreadFactory.DEFAULT);
		shutdownPool.unsubscribe();
		
		terminated = new WorkerPool(null, 0);
	}

	@Override
	public SubscriptionFactory createWorker() {
		return new WorkerData(pool.get().nextWorker());
	}
	
	public rx.Subscription scheduleWork(VoidCallback action) {
		// A delay of -1 nanoseconds is passed straight to the worker's scheduleActual.
		return pool.get().nextWorker().scheduleActual(action, (long) -1, TimeUnit.NANOSECONDS);
	}

	public void start() {
		// Install the new pool only while the terminated placeholder is in place
		WorkerPool update = new WorkerPool(threadFactory, computationThreads);
		// If a pool is already installed, the new pool is discarded and its workers are released.
		if (!pool.compareAndSet(terminated, update)) {
			update.unsubscribeAll();
		}
	}

	@Override
	public void shutdown() {
		// Retries until either the placeholder is already present or this call swaps it in and
		// releases the old pool.
		for (;;) {
			WorkerPool curr = pool.get();
			if (curr == terminated) {
				return;
			}
			if (pool.compareAndSet(curr, terminated)) {
				curr.unsubscribeAll();
				return;
			}
		}
	}

}
