/*
 * Supplies the RxJava main-thread scheduler. It prefers the one from the RxAndroidPlugins hook and
 * otherwise builds one on the main Looper.
 */
package com.norlavel.sign;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class MainThreadProvider {
    private static final AtomicReference<MainThreadProvider> instanceRef = new AtomicReference<>();
    private final rx.Scheduler scheduler;

    private MainThreadProvider() {
        rx.Scheduler custom = rx.android.plugins.RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (custom != null) {
            this.scheduler = custom;
        } else {
            this.scheduler = rx.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper());
        }
    }

    private static MainThreadProvider getInstance() {
        MainThreadProvider current;
        // Lock-free lazy init: racing threads may each build an instance, but compareAndSet lets
        // only the first one publish. The others loop again and return the stored instance.
        do {
            current = instanceRef.get();
            if (current != null) {
                return current;
            }
            current = new MainThreadProvider();
        } while (!instanceRef.compareAndSet(null, current));
        return current;
    }

    public static rx.Scheduler getScheduler() {
        return getInstance().scheduler;
    }
}
