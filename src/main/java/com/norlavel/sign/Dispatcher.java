/*
 * Abstract base whose create() factory always returns a new ReleasableGuard; subclasses supply
 * setEnabled and start.
 */
package com.norlavel.sign;

public abstract class Dispatcher {
    Dispatcher() {
    }

    public static Dispatcher create() {
        return new ReleasableGuard();
    }

    abstract void setEnabled(boolean enabled);

    public abstract void start();
}
