/*
 * Wraps an already decoded Bitmap as a Glide Resource. It reports its byte size through
 * Util.getBitmapByteSize, and its recycle does nothing, leaving the bitmap as it is.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

final class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;

    BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }
}
