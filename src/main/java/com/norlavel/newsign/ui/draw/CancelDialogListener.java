/*
 * Handles the confirm button of DrawActivity's unsaved-strokes dialog by closing the activity,
 * ignoring the builder and the clicked view.
 */
package com.norlavel.newsign.ui.draw;

import android.view.View;

import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.DialogButtonListener;

class CancelDialogListener implements DialogButtonListener {
    final DrawActivity activity;

    CancelDialogListener(DrawActivity a) {
        activity = a;
    }

    @Override
    public void onClick(ConfirmDialogBuilder builder, View view) {
        activity.finish();
    }
}
