/*
 * Runnable that sets the given width on each LinearLayout directly under the activity's
 * bottomLayout, leaving children of other types unchanged.
 */
package com.norlavel.sign.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

class EditWidthTask implements Runnable {
    final EditActivity activity;
    final int width;

    @Override
    public void run() {
        int count = activity.bottomLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = activity.bottomLayout.getChildAt(i);
            if (view instanceof LinearLayout) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                // Setting the params back is what requests a new layout; changing the width field
                // alone would not resize the view.
                view.setLayoutParams(params);
            }
        }
    }

    EditWidthTask(EditActivity editActivity, int i) {
        this.activity = editActivity;
        this.width = i;
    }
}
