/*
 * Glide target that shows each loaded Bitmap in the wrapped ImageView by handing it to
 * setImageBitmap.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageTarget extends ImageViewTarget<Bitmap>  {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        this.view.setImageBitmap(bitmap);
    }
}
