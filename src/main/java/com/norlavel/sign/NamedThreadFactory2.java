/*
 * Creates every thread as a PriorityThread with the name and priority given at construction, so
 * all threads from one factory share both.
 */
package com.norlavel.sign;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory2 implements ThreadFactory {
    private String threadName;
    private int priority;

    NamedThreadFactory2(String threadName, int priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, threadName, priority);
    }
}
