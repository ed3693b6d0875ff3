/*
 * Dialog button handler that closes its own dialog, then the progress dialog of the activity held
 * by the owning ExportCallback.
 */
package com.norlavel.newsign.ui.edit;

import android.view.View;

import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.DialogButtonListener;

class CancelListener implements DialogButtonListener {

    final ExportCallback owner;

    CancelListener(ExportCallback owner){
        this.owner = owner;
    }

    @Override
    public void onClick(ConfirmDialogBuilder builder, View v) {
        builder.dismiss();
        owner.activity.dismissProgressDialog();
    }
}
