package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
        hideKeyboard(v);
        owner.dismiss();
    }

    /** Hides the soft keyboard from the view's window. */
    static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
