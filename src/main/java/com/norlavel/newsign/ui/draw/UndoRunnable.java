/*
 * Queued after undo; it takes the same steps as RedoRunnable, redrawing the renderer from the
 * history and then requesting a frame.
 */
package com.norlavel.newsign.ui.draw;

class UndoRunnable implements Runnable {
    final DrawToolbarClickListener owner;

    UndoRunnable(DrawToolbarClickListener o) {
        owner = o;
    }

    @Override
    public void run() {
        owner.activity.currentElement().redraw();
        owner.activity.glView.requestDraw();
    }
}
