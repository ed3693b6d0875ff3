/*
 * Declares hooks for creating drawables by resource id through the appcompat resource manager,
 * tinting them with or without a fallback path, and looking up tint color lists and blend modes.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public interface DrawableTintDelegate {
    Drawable createDrawable(androidx.appcompat.widget.ResourceManagerInternal drawableManager, Context context, int resId);

    boolean tintDrawable(Context context, int resId, Drawable drawable);

    boolean tintDrawableFallback(Context context, int resId, Drawable drawable);

    ColorStateList getTintList(Context context, int tintResId);

    PorterDuff.Mode getTintMode(int tintResId);
}
