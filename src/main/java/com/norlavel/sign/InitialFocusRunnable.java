package com.norlavel.sign;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted once the text editor's view is laid out: focuses the text field and opens the keyboard.
 */
class InitialFocusRunnable implements Runnable {
    final TextEditorDialogFragment owner;

    InitialFocusRunnable(TextEditorDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) owner.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(owner.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
