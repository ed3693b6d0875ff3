/*
 * Captures an EnableStateHolder and a flag so that setEnabled can be applied later, whenever the
 * runnable runs.
 */
package com.norlavel.sign;

class DelayedCallRunnable implements Runnable {
    final EnableStateHolder target;
    final boolean enabled;

    @Override
    public void run() {
        target.setEnabled(enabled);
    }

    DelayedCallRunnable(EnableStateHolder target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
