/*
 * Wraps an AnimatedImageDrawable as a Glide Resource that returns the same drawable from get, and
 * stops it and clears its animation callbacks on recycle.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

final class AnimatedDrawableResource implements Resource<Drawable> {
    private final AnimatedImageDrawable drawable;

    AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
        drawable = animatedImageDrawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }

    /**
     * Reports twice the ARGB_8888 byte size of the intrinsic bounds, so a 100x50 drawable counts
     * as 100*50*4*2 = 40000 bytes.
     */
    @Override
    public int getSize() {
        return Util.getBitmapByteSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public AnimatedImageDrawable get() {
        return drawable;
    }
}
