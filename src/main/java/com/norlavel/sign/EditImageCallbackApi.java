package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * Result of the text editor dialog: the edited label and the bitmap rendered from it.
 */
public interface EditImageCallbackApi {
    void onImageReady(TextLabel label, Bitmap bitmap);
}
