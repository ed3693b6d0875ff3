/*
 * Footer factory that App registers as the default for every SmartRefreshLayout. Each call builds
 * a fresh SpinnerRefreshFooter from the given context, whatever layout is passed.
 */
package com.norlavel.sign.ui;

import android.content.Context;

import com.norlavel.sign.SpinnerRefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * Returns a new SpinnerRefreshFooter for each call, whatever layout is passed.
 */
class AppRefreshFooterCreator implements DefaultRefreshFooterCreator {
    final App app;

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // A new view per call, since one footer view cannot sit in two layouts at once.
        return new SpinnerRefreshFooter(context);
    }

    AppRefreshFooterCreator(App app) {
        this.app = app;
    }
}
