/*
 * Rebuilds the current renderer on the GL view's queue; it requests no frame itself.
 */
package com.norlavel.newsign.ui.draw;

class ResetRunnable implements Runnable {
    final DrawToolbarClickListener owner;

    ResetRunnable(DrawToolbarClickListener o) {
        owner = o;
    }

    @Override
    public void run() {
        owner.activity.currentElement().rebuild();
    }
}
