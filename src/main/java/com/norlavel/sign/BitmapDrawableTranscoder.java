/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource, built
 * lazily with the Resources given at construction.
 */
package com.norlavel.sign;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // A null Resources fails here at construction rather than later, during a load.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // The options are ignored, and the same Resources serve every transcode.
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

}
