/*
 * RxJava NewThreadWorker built on the given ThreadFactory, with no added behavior.
 */
package com.norlavel.sign;

import java.util.concurrent.ThreadFactory;

final class NamedThreadPool extends rx.internal.schedulers.NewThreadWorker {
    NamedThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
