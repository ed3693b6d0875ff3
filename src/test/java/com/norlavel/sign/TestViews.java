package com.norlavel.sign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.IntPredicate;

/** Views in tests: laid out as a screen would, so lists bind their rows; touched; read; saved images. */
public final class TestViews {
    private TestViews() {
    }

    /** Measures and lays out the view at 720 x 1280 and runs what that posts. */
    public static void layOut(View view) {
        layOut(view, 720, 1280);
    }

    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one touch event to the view and runs what it posts. */
    public static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that the activity's TextView with this id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** How many of the bitmap's pixels (ARGB) match. */
    public static int pixels(Bitmap bitmap, IntPredicate match) {
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return (int) Arrays.stream(argb).filter(match).count();
    }

    /** Whether the saved image holds a pixel of exactly this colour (needs native graphics). */
    public static boolean holds(String imagePath, int colour) {
        return pixels(BitmapFactory.decodeFile(imagePath), pixel -> pixel == colour) > 0;
    }
}
