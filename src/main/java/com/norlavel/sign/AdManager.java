/*
 * Provides one lazily created, shared AdManager through getInstance, with entry points for SDK
 * setup and for preloading, loading and showing ads by ad unit id.
 */
package com.norlavel.sign;

import android.content.Context;

public class AdManager {
    public static AdManager instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void initSdk(Context context) {
        // 空实现
    }

    public void preloadAd(Context context, String adUnitId) {
        // 空实现
    }

    public void loadAd(Context context, String adUnitId, PayType payType) {
        // 空实现
    }

    public void showAd(Context context, String adUnitId, boolean isVip) {
        // 空实现
    }
}
