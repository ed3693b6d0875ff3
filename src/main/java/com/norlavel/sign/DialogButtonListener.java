package com.norlavel.sign;

import android.view.View;

/**
 * Click on a ConfirmDialogBuilder button; view is the pressed button.
 */
public interface DialogButtonListener {
    void onClick(ConfirmDialogBuilder builder, View view);
}
