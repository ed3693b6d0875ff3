/*
 * Closes the practice screen's popup on click and counts each close in the activity's closeCount.
 */
package com.norlavel.sign.ui;

import android.view.View;

class PracticeDismissListener implements View.OnClickListener {
    final PracticeActivity activity;

    PracticeDismissListener(PracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.closeCount++;
    }
}
