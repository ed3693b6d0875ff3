/*
 * Swipe-to-refresh handler that reloads the activity's web view. It does nothing when no web view
 * exists.
 */
package com.norlavel.sign.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class H5ReloadCallback implements SwipeRefreshLayout.OnRefreshListener {
    final H5Activity activity;

    H5ReloadCallback(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onRefresh() {
        if (this.activity.webView != null) {
            this.activity.webView.reload();
        }
    }
}
