package com.norlavel.sign;

import android.view.View;

/**
 * Callback that receives the view that was clicked.
 */
public interface ClickCallback {
    void onClick(View view);
}
