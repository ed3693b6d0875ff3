package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for rendered text and images.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Crops away fully transparent borders, keeping margin pixels around the content. Always
     * returns a new bitmap; a fully transparent input gives a margin-sized empty bitmap.
     */
    public static Bitmap process(Bitmap src, int margin) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((pixels[y * w + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return Bitmap.createBitmap(Math.max(1, margin * 2), Math.max(1, margin * 2), Bitmap.Config.ARGB_8888);
        }
        left = Math.max(0, left - margin);
        top = Math.max(0, top - margin);
        right = Math.min(w - 1, right + margin);
        bottom = Math.min(h - 1, bottom + margin);
        return Bitmap.createBitmap(src, left, top, right - left + 1, bottom - top + 1).copy(Bitmap.Config.ARGB_8888, false);
    }
}
