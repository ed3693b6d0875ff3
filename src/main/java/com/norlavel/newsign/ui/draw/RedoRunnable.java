/*
 * Queued after redo: redraws the current renderer from the changed history, then requests a new
 * frame.
 */
package com.norlavel.newsign.ui.draw;

class RedoRunnable implements Runnable {
    final DrawToolbarClickListener owner;

    RedoRunnable(DrawToolbarClickListener o) {
        owner = o;
    }

    @Override
    public void run() {
        owner.activity.currentElement().redraw();
        owner.activity.glView.requestDraw();
    }
}
