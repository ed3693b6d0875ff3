package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversions, read from the context's display metrics.
 */
public class ScreenUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxSize(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The narrower side of the display, so the value does not change with the orientation.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The multi-board's 3:4 canvas, as wide as the screen, on which its signatures are laid out.
     */
    public static CanvasSize getCanvasSize(Context context) {
        int width = getScreenWidth(context);
        return new CanvasSize(width, width * 4 / 3);
    }

    /**
     * The screen width, with a height that keeps the source bitmap's aspect ratio.
     */
    public static CanvasSize getFitSize(Bitmap source, Context context) {
        int width = getScreenWidth(context);
        int height = source.getWidth() == 0 ? width : (int) ((long) width * source.getHeight() / source.getWidth());
        return new CanvasSize(width, height);
    }
}
