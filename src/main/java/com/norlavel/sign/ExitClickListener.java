package com.norlavel.sign;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit button of a forced update: without the update the app cannot go on, so the screen
 * closes.
 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogFragment fragment;

    ExitClickListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
