/*
 * Runs owner.update(0) each time the runnable is executed.
 */
package com.norlavel.sign;

class DeferredRunnable implements Runnable {
    final Owner owner;

    @Override
    public void run() {
        owner.update(0);
    }

    DeferredRunnable(Owner owner) { this.owner = owner; }
}
