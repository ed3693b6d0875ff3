/*
 * Keeps H5Activity's pull-to-refresh spinner and title in step with its WebView's page loads. A
 * page start turns the spinner on and shows the WebView. A finish turns it off and copies a
 * non-empty page title into the action bar. A load error turns it off and hides the WebView until
 * the next start. SSL certificate errors cancel the load.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class H5WebViewClient extends WebViewClient {
    final H5Activity activity;

    public H5WebViewClient(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The default returns false, so the WebView itself loads every link rather than handing it
        // elsewhere.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.swipeRefreshLayout != null) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
        String title = view.getTitle();
        // An empty title, for example from a page without a title element, keeps whatever the
        // action bar showed before.
        if (!TextUtils.isEmpty(title)) {
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(title);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity.swipeRefreshLayout != null) {
            activity.swipeRefreshLayout.setRefreshing(true);
        }
        // A new load shows the WebView again after an earlier error hid it.
        activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (activity.swipeRefreshLayout != null) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
        activity.webView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view,
                                   SslErrorHandler handler, SslError error) {
        // 证书无效时不继续加载
        handler.cancel();
    }
}
