/*
 * Shows the settings list and sends every entry's click to one shared listener. The listener
 * reaches back into the fragment for the logout host and the update subscription. The host is
 * taken from the attached context and dropped on detach. Any running update check is cleared when
 * the fragment is destroyed.
 */
package com.norlavel.sign;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import rx.subscriptions.CompositeSubscription;

/**
 * The settings list from res/xml/settings; every entry's click goes to SettingsClickListener.
 */
public class SettingsFragment extends PreferenceFragment {
    /** Holds the update check started from "setting_update". */
    final CompositeSubscription updateListener = new CompositeSubscription();
    LogoutCallback logoutHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context is optional, so logoutHandler stays null when it does not implement
        // the callback.
        if (context instanceof LogoutCallback) {
            logoutHandler = (LogoutCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // The listener is attached only after the XML is inflated, because the screen has no
        // preferences before addPreferencesFromResource.
        SettingsClickListener listener = new SettingsClickListener(this);
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            Preference preference = getPreferenceScreen().getPreference(i);
            preference.setOnPreferenceClickListener(listener);
        }
    }

    @Override
    public void onDetach() {
        // Cleared before the detach completes, so no click handled later can reach a host that is
        // gone.
        logoutHandler = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // clear() unsubscribes any pending update check, so its result cannot arrive in a
        // destroyed fragment; the composite stays usable.
        updateListener.clear();
        super.onDestroy();
    }
}
