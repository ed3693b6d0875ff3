package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * Square bitmaps of one colour, used as plain brush textures.
 */
public final class SolidBitmaps {
    private SolidBitmaps() {
    }

    public static Bitmap create(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
