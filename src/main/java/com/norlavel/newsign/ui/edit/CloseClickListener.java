/*
 * Button handler for a confirm dialog that closes the edit screen by finishing the EditActivity it
 * holds; it does not dismiss the dialog itself.
 */
package com.norlavel.newsign.ui.edit;

import android.view.View;

import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.DialogButtonListener;

class CloseClickListener implements DialogButtonListener {
    final EditActivity activity;

    CloseClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialogBuilder builder, View view) {
        this.activity.finish();
    }
}
