/*
 * Forwards every touch to the presenter, sends a normal_update value of 0 when the finger lifts,
 * and requests a frame per event.
 */
package com.norlavel.newsign.ui.draw;

import android.view.MotionEvent;
import android.view.View;

class DrawTouchListener implements View.OnTouchListener {
    final DrawActivity activity;

    DrawTouchListener(DrawActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.presenter.handleTouch(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.presenter.updateValue("normal_update", 0.0F);
        }
        activity.glView.requestDraw();
        // Returning true keeps the rest of each gesture coming to this listener.
        return true;
    }


}
