/*
 * Queued on the GL view after resetStrokes; rebuilds the current renderer, then requests a new
 * frame.
 */
package com.norlavel.newsign.ui.draw;

class ClearCanvasRunnable implements Runnable {
    final DrawToolbarClickListener owner;

    ClearCanvasRunnable(DrawToolbarClickListener o) {
        owner = o;
    }

    @Override
    public void run() {
        owner.activity.currentElement().rebuild();
        owner.activity.glView.requestDraw();
    }
}
