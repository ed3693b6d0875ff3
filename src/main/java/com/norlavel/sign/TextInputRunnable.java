package com.norlavel.sign;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted once the text dialog's view is laid out: focuses the text field and opens the keyboard.
 */
class TextInputRunnable implements Runnable {
    final TextEditDialogFragment owner;

    TextInputRunnable(TextEditDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.textInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) owner.textInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(owner.textInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
