/*
 * Holds one public ImageView reference that callers set and read directly.
 */
package com.norlavel.sign;

import android.widget.ImageView;

public class ImageHolder {
        public ImageView image;
    }
