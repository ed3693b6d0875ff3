/*
 * Configures a SwipeDismissBehavior and pauses a snackbar timeout while the snackbar is touched. A
 * touch down inside the child holds the timeout through SnackbarTimeouts; up or cancel releases
 * it.
 */
package com.norlavel.sign;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SnackbarSwipeBehavior {
    private SnackbarTimer snackbarTimer;

    public SnackbarSwipeBehavior(SwipeDismissBehavior<?> b) {
        // Fading starts at 10% of the child's width and ends at 60%; direction 0 is start-to-end.
        b.setStartAlphaSwipeDistance(0.1f);
        b.setEndAlphaSwipeDistance(0.6f);
        b.setSwipeDirection(0);
    }

    public void onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                SnackbarTimeouts.getInstance().releaseTimeout(snackbarTimer);
                break;
            case MotionEvent.ACTION_DOWN:
                // Only a down event inside the child's bounds holds the timeout; up and cancel
                // release it wherever they happen.
                if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                    SnackbarTimeouts.getInstance().holdTimeout(snackbarTimer);
                }
                break;
            default:
                break;
        }
    }

    public boolean isSnackbar(View view) {
        // True only for views of the Snackbar layout class.
        return view instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout;
    }
}
