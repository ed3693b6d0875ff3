/*
 * Sends every touch on the view to the presenter and requests a redraw after each one.
 */
package com.norlavel.newsign.ui.edit;

import android.view.MotionEvent;
import android.view.View;

class TouchForwarder implements android.view.View.OnTouchListener {
    final EditActivity activity;

    TouchForwarder(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.presenter.handleTouch(motionEvent);
        this.activity.glView.requestRedraw();
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture
        // after the down event.
        return true;
    }
}
