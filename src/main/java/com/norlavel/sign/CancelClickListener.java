package com.norlavel.sign;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel button of the text dialogs: hides the keyboard and closes the dialog without a result.
 */
class CancelClickListener implements View.OnClickListener {
    final DialogFragment owner;

    CancelClickListener(DialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hide(v.getContext(), v);
        owner.dismiss();
    }
}
