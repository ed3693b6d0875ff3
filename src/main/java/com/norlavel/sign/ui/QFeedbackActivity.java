/*
 * Shows a feedback screen with up to three contact buttons (QQ support, QQ group and WeChat
 * official account) above a web view that loads a help page. onCreate first binds the views, then
 * reads four strings from ShareConfig and shows or hides each button by whether its string is
 * empty. It then configures the WebView and loads the help URL. That order matters, because
 * configureWebView and loadHelpPage both use the webView field, which bindViews assigns.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.norlavel.sign.ShareConfig;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.FeedbackWebViewClient;
import com.norlavel.sign.R;

public class QFeedbackActivity extends BaseActivity {
    private Button qqKefuButton;
    private Button qqGroupButton;
    private Button wxButton;
    private String qqKefu;
    private String qqGroupKefu;
    private String qqGroupKey;
    private String wxKefu;
    private WebView webView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    private void bindViews() {
        webView = findViewById(R.id.web_view);
        qqKefuButton = findViewById(R.id.feedback_qq_kefu);
        qqGroupButton = findViewById(R.id.feedback_qq_key);
        wxButton = findViewById(R.id.feedback_wx_gzh);
        // Each of the three buttons sends its clicks to this activity's onClick.
        findViewById(R.id.feedback_wx_gzh).setOnClickListener(this);
        findViewById(R.id.feedback_qq_kefu).setOnClickListener(this);
        findViewById(R.id.feedback_qq_key).setOnClickListener(this);
    }

    /**
     * Turns on JavaScript and DOM and database storage for the help page; the database and cache
     * directories come from getDir with mode 0 (MODE_PRIVATE), so they sit in the app's private
     * storage.
     */
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("database", 0).getPath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", 0).getPath());
        // With LOAD_NO_CACHE, each page load goes to the network rather than using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 1024 * 1024 * 8 = 8,388,608 bytes, which is 8 MB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setLoadWithOverviewMode(true);
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https help page load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The URL comes from the "help_url" config key and falls back to the built-in address when the
     * key is absent. The chrome client is set before loadUrl, and the FeedbackWebViewClient only
     * after it.
     */
    protected void loadHelpPage() {
        webView.setWebChromeClient(new WebChromeClient());
        String help_url = ShareConfig.getInstance().getStringOrDefault(this, "help_url", "https://help.example/feedback");
        webView.loadUrl(help_url);
        webView.setWebViewClient(new FeedbackWebViewClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        qqKefu = ShareConfig.getInstance().getString(this, "qq_kf");
        qqGroupKefu = ShareConfig.getInstance().getString(this, "qq_group_kf");
        qqGroupKey = ShareConfig.getInstance().getString(this, "qq_group_kf_key");
        wxKefu = ShareConfig.getInstance().getString(this, "wx_kf");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing config key hides its
        // button. Otherwise the button text is a fixed label followed by the value.
        if (TextUtils.isEmpty(qqKefu)) {
            qqKefuButton.setVisibility(View.GONE);
        } else {
            qqKefuButton.setText("QQ客服：" + qqKefu);
            qqKefuButton.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(qqGroupKefu)) {
            qqGroupButton.setVisibility(View.GONE);
        } else {
            qqGroupButton.setText("QQ交流群：" + qqGroupKefu);
            qqGroupButton.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(wxKefu)) {
            wxButton.setVisibility(View.GONE);
        } else {
            wxButton.setText("微信公众号：" + wxKefu);
            wxButton.setVisibility(View.VISIBLE);
        }

        // The settings are applied before loadHelpPage so that they already hold for the first
        // page load.
        configureWebView();
        loadHelpPage();
    }

}
