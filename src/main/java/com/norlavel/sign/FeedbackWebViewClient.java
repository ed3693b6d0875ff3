package com.norlavel.sign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of the feedback page: http(s) links stay in the page, other schemes (mail, chat
 * apps) open in the app that handles them.
 */
public class FeedbackWebViewClient extends WebViewClient {
    private final Activity activity;

    public FeedbackWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtil.show(activity, "未找到可以打开该链接的应用");
        }
        return true;
    }
}
