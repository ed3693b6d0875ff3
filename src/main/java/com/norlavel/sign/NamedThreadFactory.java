/*
 * Creates daemon threads named with a prefix plus a counter. The class itself is the AtomicLong,
 * so each factory numbers from 1, e.g. prefix "io-" gives io-1, then io-2.
 */
package com.norlavel.sign;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {


    public static final ThreadFactory DEFAULT = rx.internal.util.RxThreadFactory.NONE;

    final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, namePrefix + incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
