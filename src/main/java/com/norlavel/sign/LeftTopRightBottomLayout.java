/*
 * Sets a view's four bounds through View.setLeftTopRightBottom, treating that method as possibly
 * missing at run time.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.view.View;

class LeftTopRightBottomLayout extends ViewBoundsHelper {

    private static boolean useNativeSetLeftTopRightBottom = true;

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (useNativeSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one NoSuchMethodError turns the call off for every
                // instance; after that this method sets nothing.
                useNativeSetLeftTopRightBottom = false;
            }
        }
    }
}
