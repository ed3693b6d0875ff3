/*
 * Runnable that removes a task from a TaskQueue's pending collection when it is there, then calls
 * the queue's onTaskRemoved in every case.
 */
package com.norlavel.sign;

class QueueRemoveTask implements Runnable {
    final TaskQueue queue;
    private final Task task;

    QueueRemoveTask(TaskQueue downloadQueue, Task task) {
        this.queue = downloadQueue;
        this.task = task;
    }

    @Override
    public void run() {
        // Takes the task's lock first and the queue second; other code that holds both must use
        // the same order, or the two threads can deadlock.
        synchronized (this.task.getLock()) {
            synchronized (this.queue) {
                if (this.queue.pending.contains(this.task)) {
                    this.queue.removeTask(this.task);
                }
                this.queue.onTaskRemoved();
            }
        }
    }
}
