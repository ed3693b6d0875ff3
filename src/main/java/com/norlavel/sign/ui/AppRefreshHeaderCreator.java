package com.norlavel.sign.ui;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.norlavel.sign.SpinnerRefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.norlavel.sign.R;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Supplies a new SpinnerRefreshHeader for each refresh layout.
 */
class AppRefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    final App app;

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // The placeholder colours are set on the layout before the header is returned.
        layout.setPrimaryColorsId(R.color.placeholder_color, android.R.color.white);
        return new SpinnerRefreshHeader(context);
    }

    AppRefreshHeaderCreator(App app) {
        this.app = app;
    }
}
