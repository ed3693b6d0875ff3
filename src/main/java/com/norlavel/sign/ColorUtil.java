package com.norlavel.sign;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Resource colour lookups that work on every API level.
 */
public class ColorUtil {
    protected ColorUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * A colour resource as a state list, for text colours that change with the view state.
     */
    public static ColorStateList getTextColor(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
