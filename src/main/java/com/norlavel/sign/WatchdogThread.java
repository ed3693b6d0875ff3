package com.norlavel.sign;

/**
 * Daemon thread that waits for {@link WatchdogTimeout} nodes to come due and calls their
 * timedOut() hook.
 */
final class WatchdogThread extends Thread {
    WatchdogThread() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // takeNext returns null after each wait, so the loop simply asks again.
                WatchdogTimeout timedOut = WatchdogTimeout.takeNext();
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
