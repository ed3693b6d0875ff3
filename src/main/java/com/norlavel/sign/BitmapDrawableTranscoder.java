package com.norlavel.sign;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Wraps a bitmap resource as a BitmapDrawable resource. options are ignored, and resources must be
 * non-null.
 */
public class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = Checks.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, DecodeOptions options) {
        return LazyBitmapDrawable.obtain(resources, resource);
    }

}
