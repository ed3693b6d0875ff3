package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * For a forced update the download button must not close the dialog: once shown, the button is
 * rebound to start the download and leave the dialog open.
 */
class ForceUpdateShowListener implements DialogInterface.OnShowListener {
    final UpdateDialogFragment fragment;
    final Dialog dialog;
    final UpdateInfo updateInfo;

    ForceUpdateShowListener(UpdateDialogFragment fragment, Dialog dialog, UpdateInfo updateInfo) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onShow(DialogInterface d) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> fragment.handleUpdateAction(updateInfo));
    }
}
