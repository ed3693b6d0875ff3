package com.norlavel.sign.ui;

import android.content.Context;

import com.norlavel.sign.GiftCodeItem;
import com.norlavel.sign.GlideLoader;
import com.norlavel.sign.ImageLoader;
import com.norlavel.sign.R;
import com.norlavel.sign.SignRenderFactory;

/**
 * Supplies a new GlideLoader for each sticker item.
 */
class AppImageLoaderFactory implements SignRenderFactory {
    final App app;

    @Override
    public ImageLoader create(Context context, GiftCodeItem stickerItem) {
        // The placeholder colours are set on the item before the loader is returned.
        stickerItem.setPlaceholder(R.color.placeholder_color, android.R.color.white);
        return new GlideLoader(context);
    }

    AppImageLoaderFactory(App app) {
        this.app = app;
    }
}
