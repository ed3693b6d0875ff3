/*
 * Hosts a WebView that shows the URL passed in the launching intent, with JavaScript on and this
 * activity exposed to page scripts. onCreate reads the URL and calls initViews. If there is no
 * network or no URL, initViews closes the screen; otherwise it wires pull-to-refresh, the back
 * key, the script bridge and the settings. The page itself is loaded from onResume, and only while
 * the WebView has no URL, so coming back to the screen does not reload it.
 */
package com.norlavel.sign.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavel.sign.AppUtils;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.R;

@SuppressLint("SetJavaScriptEnabled")
public class H5Activity extends BaseActivity {

    WebView webView;
    SwipeRefreshLayout swipeRefreshLayout;
    private String url;

    private void initWebSettings() {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Mode 0 is Context.MODE_PRIVATE, so the database directory, like the cache directory
        // below, is private to the app.
        String databasePath = getApplicationContext().getDir("database", 0).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setAppCacheEnabled(true);
        String appCachePath = getApplicationContext().getDir("cache", 0).getPath();
        webSettings.setAppCachePath(appCachePath);
        // LOAD_NO_CACHE sends every load to the network, even though an app cache path is set.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cap of 8 * 1024 * 1024 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        // onCreate reads this same key back through getStringArg.
        intent.putExtra("PARAM_H5_URL", url);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void results(String data) {

    }

    protected void initViews() {
        this.webView = findViewById(R.id.web_view);
        this.swipeRefreshLayout = findViewById(R.id.srl_content);
        if (!AppUtils.isNetworkAvailable(this, true)) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(this.url)) {
            ErrorLogger.showMessage(this, "网络参数错误!");
            finish();
            return;
        }
        this.swipeRefreshLayout.setOnRefreshListener(new H5ReloadCallback(this));
        this.webView.setOnKeyListener(new H5BackKeyListener(this));
        // Exposes this activity to page scripts under the name android. Only methods annotated
        // with JavascriptInterface, such as results, can be called from the page.
        this.webView.addJavascriptInterface(this,"android");
        initWebSettings();
    }


    protected void loadUrl() {
        this.webView.setWebChromeClient(new WebChromeClient());
        // Passing true also clears the disk cache. Clearing history keeps back navigation from
        // reaching earlier pages.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.webView.loadUrl(this.url);
        this.webView.setWebViewClient(new H5WebViewClient(this));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.url = getStringArg(bundle, "PARAM_H5_URL");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.webView != null)
            this.webView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getUrl stays null until a load has started, so the page loads on the first resume and
        // not on later ones.
        if (this.webView.getUrl() == null)
            loadUrl();
    }
}
