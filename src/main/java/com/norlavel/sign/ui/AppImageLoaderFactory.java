package com.norlavel.sign.ui;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.norlavel.sign.GlideLoader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.norlavel.sign.R;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Supplies a new GlideLoader for each sticker item.
 */
class AppImageLoaderFactory implements DefaultRefreshHeaderCreator {
    final App app;

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout stickerItem) {
        // The placeholder colours are set on the item before the loader is returned.
        stickerItem.setPrimaryColorsId(R.color.placeholder_color, android.R.color.white);
        return new GlideLoader(context);
    }

    AppImageLoaderFactory(App app) {
        this.app = app;
    }
}
