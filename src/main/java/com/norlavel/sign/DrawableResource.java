/*
 * Glide Resource that wraps a Drawable. Instances come from wrap, which returns null for a null
 * drawable.
 */
package com.norlavel.sign;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;

final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    private DrawableResource(Drawable drawable) {
        super(drawable);
    }

    static Resource<Drawable> wrap(Drawable drawable) {
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        // Estimates bytes as width × height × 4; for example, 100×50 gives 20000. An intrinsic
        // size of -1 in one dimension makes the product negative, so the result is raised to at
        // least 1.
        return Math.max(1, (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()) * 4);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
