package com.norlavel.sign.ui;

import android.content.Context;

import com.norlavel.sign.DefaultLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * Returns a new DefaultLoader for each call, whatever item is passed.
 */
class AppPlayerFactory implements DefaultRefreshFooterCreator {
    final App app;

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout stickerItem) {
        return new DefaultLoader(context);
    }

    AppPlayerFactory(App app) {
        this.app = app;
    }
}
