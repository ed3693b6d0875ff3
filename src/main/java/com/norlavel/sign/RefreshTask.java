/*
 * Runnable that calls refresh on its RefreshController each time it runs.
 */
package com.norlavel.sign;

class RefreshTask implements Runnable {
    final RefreshController owner;

    @Override
    public void run() {
       owner.refresh();
    }

    RefreshTask(RefreshController owner) {
        this.owner = owner;
    }
}
