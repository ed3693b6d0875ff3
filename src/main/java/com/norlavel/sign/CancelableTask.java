/*
 * Delivers a loaded resource to one callback, and only if that callback is still registered on the
 * job when the task runs.
 */
package com.norlavel.sign;

class CancelableTask implements Runnable {
	final LoadJob outer;
	private final ResourceCallback task;

	CancelableTask(LoadJob outer, ResourceCallback task) {
		this.outer = outer;
		this.task = task;
	}

	@Override
	public void run() {
		// Takes the callback's lock before the job's lock. Other code taking both locks must use
		// the same order.
		synchronized (task.getLock()) {
			synchronized (outer) {
				if (outer.callbacks.contains(task)) {
					outer.resource.acquire();
					outer.notifyResourceReady(task);
					outer.removeCallback(task);
				}
				// Runs whether or not the callback was still present, so every scheduled task
				// lowers the pending count exactly once.
				outer.decrementPending();
			}
		}
	}
}
