/*
 * On click, hides the soft keyboard for the clicked view's window, then tells the owning fragment
 * to close its editor.
 */
package com.norlavel.sign;

import android.view.View;

class HideKeyboardClickListener implements View.OnClickListener {
    final TextEditorDialogFragment owner;

    HideKeyboardClickListener(TextEditorDialogFragment textEditorDialogFragment) {
        this.owner = textEditorDialogFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        this.owner.closeEditor();
    }
}
