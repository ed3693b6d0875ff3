/*
 * Callback that receives a view and its left, top, right and bottom bounds.
 */
package com.norlavel.sign;

import android.view.View;

public interface LayoutListener {
    void onLayout(View view, int left, int top, int right, int bottom);
}
