package com.norlavel.sign;

import android.content.DialogInterface;
import android.view.View;

/**
 * The "start design" button of the membership dialog: closes the dialog and hands the positive
 * choice to the caller's listener.
 */
class StartDesignClickListener implements View.OnClickListener {
    final ShowDialogListener owner;

    StartDesignClickListener(ShowDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        if (owner.clickListener != null) {
            owner.clickListener.onClick(owner.dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }
}
