package com.norlavel.sign;

import android.app.Activity;

/**
 * The version check run at start and from the settings. At start (silent) the privacy policy of
 * this version must have been accepted before onDone runs; the dialog asks for it once per
 * version. From the settings it opens the app's page in the market to look for an update.
 */
public class LoginFlow {
    /**
     * subscriptions holds any request started here, so it ends with the caller; onDone may be
     * null.
     */
    public void start(Activity activity, boolean silent, rx.subscriptions.CompositeSubscription subscriptions, Task onDone) {
        if (!silent) {
            AppUtils.openMarket(activity);
            if (onDone != null) {
                onDone.execute();
            }
            return;
        }
        String version = AppUtils.getVersionName(activity);
        String accepted = StringUtils.asString(Preferences.get(activity, "SETTING_USER_PRIVATE", ""));
        if (accepted.length() > 0 && accepted.equals("" + version)) {
            if (onDone != null) {
                onDone.execute();
            }
            return;
        }
        DialogUtils.showPrivacyPolicy(activity, version, onDone);
    }
}
