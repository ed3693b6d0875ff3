/*
 * Guard whose start throws IllegalStateException once setEnabled(true) has marked it released,
 * with a volatile flag so the change is seen across threads.
 */
package com.norlavel.sign;

class ReleasableGuard extends Dispatcher {
    private volatile boolean released;

    ReleasableGuard() {
    }

    @Override
    public void setEnabled(boolean released) {
        this.released = released;
    }

    @Override
    public void start() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
