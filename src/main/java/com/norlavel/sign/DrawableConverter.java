package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.locks.Lock;

/**
 * Turns a drawable into a bitmap resource for {@link DrawableTransformation}: a BitmapDrawable's
 * own bitmap is wrapped without taking ownership, other still drawables are drawn into a pooled
 * bitmap, and animated drawables give null.
 */
final class DrawableConverter {
    private DrawableConverter() {
    }

    static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // The current state of a state-list or level-list drawable is the one converted.
        drawable = drawable.getCurrent();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap == null ? null : new BitmapResource(bitmap);
        }
        if (drawable instanceof Animatable) {
            return null;
        }
        Bitmap drawn = drawToBitmap(bitmapPool, drawable, width, height);
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(drawn, bitmapPool);
    }

    private static Bitmap drawToBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // The drawable's intrinsic size wins; the requested size is used only when it has none.
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        if (targetWidth <= 0 || targetWidth == Target.SIZE_ORIGINAL
                || targetHeight <= 0 || targetHeight == Target.SIZE_ORIGINAL) {
            return null;
        }
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return result;
    }
}
