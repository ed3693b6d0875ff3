/*
 * Sets the priority of whichever thread runs it to 10, then runs the wrapped task on that same
 * thread, and the priority change lasts after run returns.
 */
package com.norlavel.sign;

import java.util.concurrent.ThreadFactory;

class PriorityRunnable implements Runnable
{
    final ThreadFactory host;
    final Runnable runnable;

    @Override
    public void run()
    {
        android.os.Process.setThreadPriority(10);
        runnable.run();
    }

    PriorityRunnable(ThreadFactory factory, Runnable target)
    {
        host = factory;
        runnable = target;
    }
}
