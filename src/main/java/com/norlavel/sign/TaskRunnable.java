/*
 * Runnable that calls runTask on the ViewHost given at construction, so the task can be posted.
 */
package com.norlavel.sign;

class TaskRunnable implements Runnable {
    final ViewHost task;

    TaskRunnable(ViewHost theTask) {
      task = theTask;
    }

    public void run() {
        task.runTask();
    }
}
