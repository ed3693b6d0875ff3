package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Invalidates the part of the SignatureView whose stroke bitmap changed.
 */
class SignatureRegionListener implements RegionListener {
    final SignatureView view;

    SignatureRegionListener(SignatureView view) {
        this.view = view;
    }

    @Override
    public void onRegionChanged(Bitmap bitmap, Rect rect) {
        view.postInvalidate(rect.left, rect.top, rect.right, rect.bottom);
    }
}
