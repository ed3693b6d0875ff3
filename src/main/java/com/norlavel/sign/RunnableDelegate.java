/*
 * Runnable that, when run, calls perform on the PendingAction given at construction.
 */
package com.norlavel.sign;

class RunnableDelegate implements Runnable {
    final PendingAction owner;

    RunnableDelegate(PendingAction action) {
        this.owner = action;
    }

    @Override
    public void run() {
        this.owner.perform();
    }
}
