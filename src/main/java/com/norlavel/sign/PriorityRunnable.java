package com.norlavel.sign;

class PriorityRunnable implements Runnable
{
    final PriorityThreadFactory host;
    final Runnable runnable;

    @Override
    public void run()
    {
        // Sets the priority of the thread that runs the task. The setting stays on that thread
        // after run returns.
        android.os.Process.setThreadPriority(10);
        runnable.run();
    }

    PriorityRunnable(PriorityThreadFactory factory, Runnable target)
    {
        host = factory;
        runnable = target;
    }
}
