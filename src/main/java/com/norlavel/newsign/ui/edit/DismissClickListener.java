/*
 * Click handler for an export dialog view that only dismisses the dialog and starts nothing else.
 */
package com.norlavel.newsign.ui.edit;

import android.view.View;

import com.norlavel.sign.ExportDialog;
import com.norlavel.sign.ViewClickCallback;

class DismissClickListener implements ViewClickCallback {
    final EditActivity activity;

    DismissClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onViewClicked(ExportDialog exportDialog, View view) {
        exportDialog.dismiss();
    }
}
