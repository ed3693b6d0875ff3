/*
 * Lets the user drag the practice popup and treats a release without movement as a resume of the
 * sign view. A down event records the touch point both within the view and on screen. A move
 * repositions the popup, and an up event compares screen positions to tell a tap from a drag.
 * Every event is consumed.
 */
package com.norlavel.sign.ui;

import android.support.engine.SignView;
import android.view.MotionEvent;
import android.view.View;

class PracticeTouchListener implements View.OnTouchListener {
    int dx, dy, downX, downY, downRawX, downRawY;

    final PracticeActivity activity;
    final SignView view;

    PracticeTouchListener(PracticeActivity activity, SignView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the view-local down point from the raw position keeps the grab point
                // under the finger; for example, touching at x=20 and moving to raw x=300 puts the
                // popup at x=280. Passing -1 for width and height keeps the current size.
                dx = ((int) event.getRawX()) - downX;
                dy = ((int) event.getRawY()) - downY;
                activity.popupWindow.update(dx, dy, -1, -1, true);
                break;
            case MotionEvent.ACTION_UP:
                // Without sign data the release is consumed and nothing else happens.
                if (activity.signData == null) {
                    return true;
                }
                dx = ((int) event.getRawX()) - downRawX;
                dy = ((int) event.getRawY()) - downRawY;
                // a tap without movement
                if (Math.abs(dx) < 1 && Math.abs(dy) < 1) {
                    view.resume();
                }
                break;
        }
        return true;
    }
}
