/*
 * Sets an ImageView's tint list through ImageViewCompat, which also applies it on older API
 * levels.
 */
package com.norlavel.sign;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Image tint helper for icons.
 */
public class ImageTintUtils {
    public static void setTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
