/*
 * Touch listener for EditActivity that consumes nothing: onTouch always returns false, so the view
 * still gets every event.
 */
package com.norlavel.sign.ui;

import android.view.MotionEvent;
import android.view.View;

class EditTouchListener implements View.OnTouchListener {

    final EditActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    EditTouchListener(EditActivity activity) {
        this.activity = activity;
    }
}
