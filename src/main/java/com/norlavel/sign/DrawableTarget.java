/*
 * Receives a ready drawable and shows it in the holder's image view; the adapter reference is only
 * stored.
 */
package com.norlavel.sign;

import android.graphics.drawable.Drawable;

class DrawableTarget implements DrawableCallback {
    final SignItemAdapter2 owner;
    final ItemHolder host;

    DrawableTarget(SignItemAdapter2 adapter, ItemHolder holder) {
        this.owner = adapter;
        this.host = holder;
    }

    @Override
    public void onDrawableReady(Drawable drawable) {
        this.host.imageView.setImageDrawable(drawable);
    }
}
