package com.norlavel.sign;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel of the profile dialog: closes it without saving.
 */
class ProfileCancelClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    ProfileCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
