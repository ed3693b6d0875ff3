package com.norlavel.sign.ui;

import android.os.Bundle;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.ClearCacheCallback;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.R;
import com.norlavel.sign.SettingsFragment;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Hosts SettingsFragment and implements ClearCacheCallback for it.
 */
public class SettingsActivity extends BaseActivity implements ClearCacheCallback {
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
     * The waiting dialog is shown before the request starts. The result goes to
     * SettingsLoginSubscriber for this activity, and the subscription is registered with
     * ColorMultSelectItemListener.
     */
    @Override
    public void clearCache() {
        DialogUtils.showWaitingDialog(this);
        Subscription subscription = ApiClientHolder.getApi()
                .request()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new SettingsLoginSubscriber(this));
        subscriptions.add(subscription);
    }


}
