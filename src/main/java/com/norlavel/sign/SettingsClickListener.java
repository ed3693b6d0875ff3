/*
 * Routes each settings click by preference key to a screen or action: in-app web pages,
 * collected-data, security and feedback screens, an update check, cache clearing or logout. Every
 * click returns true, marking it handled, including keys that match no case and so do nothing.
 */
package com.norlavel.sign;

import android.content.Intent;
import android.preference.Preference;

import com.norlavel.sign.ui.FirstActivity;
import com.norlavel.sign.ui.H5Activity;
import com.norlavel.sign.ui.QFeedbackActivity;
import com.norlavel.sign.ui.SecurityActivity;
import com.norlavel.sign.ui.user_collect.UserCollectActivity;

class SettingsClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    SettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // A preference without a key makes this string switch throw NullPointerException.
        switch (preference.getKey()) {

            case "setting_update":
                new LoginFlow().start(fragment.getActivity(), false, fragment.updateListener, null);
                break;
            case "setting_about":
                // The web page addresses are fixed in each case, so changing the host means
                // editing every one of them.
                H5Activity.start(fragment.getActivity(), "https://app.example:8443/about.html");
                break;
            case "setting_user_collect":
                UserCollectActivity.start(fragment.getActivity());
                break;
            case "setting_user_private":
                H5Activity.start(fragment.getActivity(), "https://app.example:8443/private5.html");
                break;
            case "setting_user_agreenment":
                H5Activity.start(fragment.getActivity(), "https://app.example:8443/agreement.html");
                break;
            case "setting_user_thirdsdk":
                H5Activity.start(fragment.getActivity(), "https://app.example:8443/thirdsdk.html");
                break;
            case "setting_user_security":
                SecurityActivity.start(fragment.getActivity());
                break;
            case "setting_logout":
                // With no signed-in user, logout shows a message and opens the first screen
                // instead; the early return skips the logout handler.
                if (AccountManager.getUser(fragment.getActivity()) == null) {
                    ErrorLogger.show(fragment.getActivity(), "未登录");
                    fragment.startActivity(new Intent(fragment.getActivity(), FirstActivity.class));
                    return true;
                }
                // If no handler is set, logout does nothing.
                if (null != fragment.logoutHandler) {
                    fragment.logoutHandler.logout();
                }
                break;
            case "setting_clean_cache":
                new CleanCacheTask().execute();
                break;
            case "setting_qcenter":
                QFeedbackActivity.start(fragment.getActivity());
                break;


        }
        //实现onPreferenceClick方法每个Preference的回调
        return true;
    }
}
