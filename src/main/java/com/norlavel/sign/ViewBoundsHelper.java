package com.norlavel.sign;

import android.view.View;

/**
 * Places a view at the given bounds without a layout pass.
 */
class ViewBoundsHelper {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
