package com.norlavel.sign;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel of the multi-select and the profile dialogs: closes the dialog without a result.
 */
class MultiSelectCancelListener implements View.OnClickListener {
    final AlertDialog dialog;

    MultiSelectCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
