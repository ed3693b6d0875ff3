/*
 * Schedules the owner's pendingRunnable 250 ms after a press that lands inside the width and
 * height of the showing popup, and cancels it on release. As a result, only a press held at least
 * that long runs it.
 */
package com.norlavel.sign;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupTouchListener implements View.OnTouchListener {
    final ViewHost owner;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        PopupWindow popup = owner.popup;
        if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0 && x < owner.popup.getWidth() && y >= 0 && y < owner.popup.getHeight()) {
            owner.handler.postDelayed(owner.pendingRunnable, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            owner.handler.removeCallbacks(owner.pendingRunnable);
        }
        // Returning false leaves the event to the view's other touch handlers.
        return false;
    }

    PopupTouchListener(ViewHost owner) {
        this.owner = owner;
    }
}
