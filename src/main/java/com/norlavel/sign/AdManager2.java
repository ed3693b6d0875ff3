// Plain stand-in: the ad SDK is not part of this build, so loading ads does nothing.
package com.norlavel.sign;

import android.app.Activity;
import rx.subscriptions.CompositeSubscription;

/**
 * Stand-in for the home screen's ad loader; no ads are requested or shown.
 */
public class AdManager2 {
    private static AdManager2 instance;

    public static AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    /**
     * Would load the ad for activity; the stand-in loads nothing.
     */
    public void load(Activity activity, boolean splash, CompositeSubscription bag) {
    }
}
