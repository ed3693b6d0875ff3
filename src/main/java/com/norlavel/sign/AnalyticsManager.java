// Plain stand-in: the analytics / online-parameter SDK is not part of this build. Nothing is
// tracked; online parameters are read from the locally stored ShareConfig values.
package com.norlavel.sign;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's online parameters.
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public String getString(Context context, String key) {
        return ShareConfig.getInstance().getString(context, key);
    }
}
