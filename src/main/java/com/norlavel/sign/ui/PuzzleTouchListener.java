/*
 * Touch handler for the puzzle screen that closes the panel if it is open.
 */
package com.norlavel.sign.ui;

import android.view.MotionEvent;
import android.view.View;

class PuzzleTouchListener implements View.OnTouchListener
{
    final PuzzleActivity activity;

    PuzzleTouchListener(PuzzleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (activity.isPanelVisible())
        {
            activity.hidePanel();
            // Returning true consumes the touch that closed the panel. With no panel open, false
            // lets the view handle the touch as usual.
            return true;
        }
        return false;
    }
}
