package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
 * dp conversions, screen sizes and stretching of nine-patch border images.
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    /**
     * Stretches the image named by path (a drawable name of this app, else a path in its assets)
     * to width x height, tinted with tintColor when tint is set (a transparent tint leaves it as
     * it is, as in the border list). Gives null when it can't be read.
     */
    public static Bitmap loadNinePatch(Context context, String path, int tintColor, boolean tint, int width, int height) {
        if (path == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap source = null;
        int resId = context.getResources().getIdentifier(path, "drawable", context.getPackageName());
        if (resId != 0) {
            source = BitmapFactory.decodeResource(context.getResources(), resId);
        } else {
            try (InputStream in = context.getAssets().open(path)) {
                source = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                LogUtil.logThrowable(e);
            }
        }
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (tint) {
            paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
        }
        Rect dest = new Rect(0, 0, width, height);
        byte[] chunk = source.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            new NinePatch(source, chunk).draw(canvas, dest, paint);
        } else {
            canvas.drawBitmap(source, null, dest, paint);
        }
        source.recycle();
        return result;
    }
}
