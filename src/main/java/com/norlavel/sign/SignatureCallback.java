package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * Told when a SignatureView redraws its whole signature: start, the finished bitmap, end.
 */
public interface SignatureCallback {
    void onDrawStart();

    void onDrawResult(Bitmap bitmap, int index);

    void onDrawEnd();
}
