package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Told which region of a stroke bitmap changed, so only that part is redrawn. The bitmap may be
 * null when only the region is known.
 */
public interface RegionListener {
    void onRegionChanged(Bitmap bitmap, Rect rect);
}
