/*
 * Thread that sets its own Android thread priority as it starts, then runs the given runnable.
 */
package com.norlavel.sign;

import android.os.Process;

class PriorityThread extends Thread {
    private final int priority;

    PriorityThread(Runnable runnable, String threadName, int priority) {
        super(runnable, threadName);
        this.priority = priority;
    }

    @Override
    public void run() {
        // Set inside run so the priority applies to this new thread, not to the thread that built
        // it.
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
