package com.norlavel.sign;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** Lays views out as a screen would, so lists bind their rows. */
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
}
