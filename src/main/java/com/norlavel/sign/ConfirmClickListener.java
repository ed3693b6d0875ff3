package com.norlavel.sign;

import android.view.View;

/**
 * Done button of the text dialog: stores the typed text in the label, reports it and closes.
 * Empty text closes without a result.
 */
class ConfirmClickListener implements View.OnClickListener {
    final TextEditDialogFragment owner;

    ConfirmClickListener(TextEditDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hide(v.getContext(), v);
        String text = owner.textInput.getText().toString();
        if (text.length() > 0 && owner.listener != null) {
            owner.textSource.setText(text);
            owner.listener.onExported(owner.textSource);
        }
        owner.dismiss();
    }
}
