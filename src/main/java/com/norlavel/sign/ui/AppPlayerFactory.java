package com.norlavel.sign.ui;

import android.content.Context;

import com.norlavel.sign.DefaultLoader;
import com.norlavel.sign.GiftCodeItem;
import com.norlavel.sign.LoaderFactory;
import com.norlavel.sign.Loader;

/**
 * Returns a new DefaultLoader for each call, whatever item is passed.
 */
class AppPlayerFactory implements LoaderFactory {
    final App app;

    @Override
    public Loader create(Context context, GiftCodeItem stickerItem) {
        return new DefaultLoader(context);
    }

    AppPlayerFactory(App app) {
        this.app = app;
    }
}
