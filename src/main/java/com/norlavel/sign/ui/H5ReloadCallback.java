package com.norlavel.sign.ui;

import com.norlavel.sign.H5ReloadApi;

/**
 * Reload request handler for the web page screen.
 */
class H5ReloadCallback implements H5ReloadApi {
    final H5Activity activity;

    H5ReloadCallback(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onReload() {
        // The web view may be null, so reload is skipped in that case.
        if (this.activity.webView != null) {
            this.activity.webView.reload();
        }
    }
}
