package com.norlavel.sign.ui;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the one instance so that code without a context of its own can reach
 * the application context.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The pull-to-refresh header and load-more footer of every SmartRefreshLayout list.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(new AppRefreshHeaderCreator(this));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(new AppRefreshFooterCreator(this));
    }
}
