package com.norlavel.sign;

/**
 * The loading dialog's timeout: closes it if it is still open when the delay has passed.
 */
class DismissDelayedTask implements Runnable {
    @Override
    public void run() {
        new DismissLoadingTask().run();
    }
}
