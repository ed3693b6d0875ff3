package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Composes the board background: the border texture stretched over the image and, when asked, the
 * app name as a watermark in the bottom-right corner.
 */
public class WatermarkUtils {
    /**
     * Returns a new mutable bitmap; source is not changed. A null border draws no border.
     */
    public static Bitmap drawWatermark(Bitmap source, Bitmap border, Context context, boolean showWatermark, boolean drawBorder) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (drawBorder && border != null && !border.isRecycled()) {
            canvas.drawBitmap(border, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        }
        if (showWatermark) {
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            // Text height is 1/30 of the shorter side, e.g. 36 px on a 1080 px wide board.
            float textSize = Math.min(result.getWidth(), result.getHeight()) / 30f;
            paint.setTextSize(textSize);
            paint.setColor(Color.WHITE);
            paint.setAlpha(160);
            paint.setShadowLayer(2f, 1f, 1f, Color.argb(120, 0, 0, 0));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(label.toString(), result.getWidth() - textSize, result.getHeight() - textSize, paint);
        }
        return result;
    }
}
