/*
 * Deferred task that shows the practice popup below its anchor view, skipping this once the
 * activity is finishing.
 */
package com.norlavel.sign.ui;

class PracticeDropdownRunnable implements Runnable {

    final PracticeActivity activity;

    PracticeDropdownRunnable(PracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.popupWindow.showAsDropDown(activity.anchorView);
    }
}
