/*
 * Tests source flags: true only if every bit of i is set in getSource(), so source 0b110 with i
 * 0b010 gives true.
 */
package com.norlavel.sign;

import android.view.MotionEvent;

public final class MotionSourceUtils {
    public static boolean isFromSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }
}
