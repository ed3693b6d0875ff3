/*
 * Toggles the detail screen's sign animation on click, playing it when idle and pausing it while
 * it runs.
 */
package com.norlavel.sign.ui;

import android.view.View;

class SignDetailClickListener implements View.OnClickListener {

    final SignDetailActivity activity;

    SignDetailClickListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.signView.isAnimating()) {
            activity.signView.play();
        } else {
            activity.signView.pause();
        }
    }
}
