package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * Fits a bitmap into a target size: tiled, centred inside, or centre-cropped. Each returns a new
 * bitmap and leaves the input alone; a null input gives null.
 */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap repeat(Bitmap src, int width, int height) {
        if (src == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(src, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(out).drawRect(0, 0, width, height, paint);
        return out;
    }

    public static Bitmap centerInside(Bitmap src, int width, int height) {
        if (src == null || width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min((float) width / src.getWidth(), (float) height / src.getHeight());
        int w = Math.round(src.getWidth() * scale);
        int h = Math.round(src.getHeight() * scale);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        new Canvas(out).drawBitmap(src, null, new Rect(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /**
     * Scales to cover the target and crops the overflow. cropMode picks the kept part along the
     * overflowing axis: 0 the centre, 1 the start (left/top), 2 the end (right/bottom).
     */
    public static Bitmap centerCrop(Bitmap src, int width, int height, int cropMode) {
        if (src == null || width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        int cropW = Math.round(width / scale);
        int cropH = Math.round(height / scale);
        int spareX = src.getWidth() - cropW;
        int spareY = src.getHeight() - cropH;
        int x = cropMode == 1 ? 0 : (cropMode == 2 ? spareX : spareX / 2);
        int y = cropMode == 1 ? 0 : (cropMode == 2 ? spareY : spareY / 2);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, new Rect(x, y, x + cropW, y + cropH), new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
