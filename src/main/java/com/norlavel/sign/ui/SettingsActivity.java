package com.norlavel.sign.ui;

import android.os.Bundle;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.LogoutCallback;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.SettingsFragment;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Hosts SettingsFragment and implements LogoutCallback for it.
 */
public class SettingsActivity extends BaseActivity implements LogoutCallback {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    /**
     * replace, not add, keeps a single fragment in settings_content even when a recreated activity
     * has restored the old one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction()
                .replace(R.id.settings_content, new SettingsFragment())
                .commit();
    }

    /**
     * The waiting dialog is shown before the request starts. The stored token goes to the
     * server's logout and the stored user is cleared; the result goes to SettingsLoginSubscriber
     * for this activity, and the subscription is kept in the activity's subscriptions.
     */
    @Override
    public void logout() {
        DialogUtils.showWaitingDialog(this);
        String token = PermissionUtil.getToken(this);
        AccountManager.clearUser(this);
        Subscription subscription = ApiClientHolder.getApi()
                .logout(token)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new SettingsLoginSubscriber(this));
        subscriptions.add(subscription);
    }


}
