package com.norlavel.newsign.ui.edit;

import android.view.View;

import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.DialogButtonListener;

/**
 * Confirm button of the "exported" dialog: closes it and the export progress dialog.
 */
class ExportDoneListener implements DialogButtonListener {
    final ExportCallback owner;

    ExportDoneListener(ExportCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ConfirmDialogBuilder builder, View view) {
        builder.dismiss();
        owner.activity.dismissProgressDialog();
    }
}
