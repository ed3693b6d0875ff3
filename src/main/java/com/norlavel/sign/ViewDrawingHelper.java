package com.norlavel.sign;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class ViewDrawingHelper {
    /**
     * Set to false in the static block and not changed in this class.
     */
    public static final boolean ENABLED;

    static {
        ENABLED = false;
    }

    // Body stripped in this build: always ends with a NullPointerException.
    public static void renderToLayout(DrawingContext ctx, View target, FrameLayout layout) {
        // computeDrawingRect always throws, so control never reaches the next line.
        computeDrawingRect(ctx, target, layout);
        throw null;
    }

    // Body stripped in this build: always ends with a NullPointerException.
    public static void computeDrawingRect(DrawingContext ctx, View target, FrameLayout layout) {
        target.getDrawingRect(new Rect());
        throw null;
    }

    /**
     * Does nothing for any arguments.
     */
    public static void prepareView(DrawingContext ctx, View target) {
    }
}
