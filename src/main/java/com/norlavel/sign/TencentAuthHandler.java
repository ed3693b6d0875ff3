/*
 * Runs a QQ login through the Tencent SDK for an activity. The constructor creates the SDK
 * instance with the configured app id and a QqLoginListener, init starts the login, and
 * handleResult passes the activity result back to the SDK with that same listener. loadUserInfo
 * runs QqUserInfoFetcher on the io scheduler and delivers the result on the main-thread scheduler
 * to UserInfoConsumer or UserInfoErrorConsumer; dispose cancels that subscription and drops the
 * SDK instance and both listeners.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class TencentAuthHandler extends ActivityLifecycleHandler {

    private IUiListener uiListener;

    private Tencent tencent;

    private rx.Subscription userInfoSubscription;

    LoadCallback listener;

    @Override
    public void dispose() {
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
            userInfoSubscription = null;
        }
        uiListener = null;
        listener = null;
        tencent = null;
    }

    public TencentAuthHandler(Activity activity, LoadCallback listener, boolean useOsLogin) {
        super(activity, listener, useOsLogin);
        Tencent.setIsPermissionGranted(true);
        tencent = Tencent.createInstance(ConfigHolder.INSTANCE.getQqAppId(), activity.getApplicationContext());
        this.listener = listener;
        uiListener = new QqLoginListener(this, useOsLogin, listener);
    }

    @Override
    public void init(Activity activity, LoadCallback listener, boolean useOsLogin) {
        // Requests the get_simple_userinfo scope with the constructor's instance; after dispose,
        // tencent is null and this call throws.
        tencent.login(activity, "get_simple_userinfo", uiListener);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        Tencent.handleResultData(data, uiListener);
    }

    final String buildAuthUrl(LoginCredential credential, String url) {
        // Appends the token, app id and open id as query parameters, giving
        // url?access_token=T&oauth_consumer_key=ID&openid=O.
        return url + "?access_token=" + credential.getAccessToken() +
                "&oauth_consumer_key=" + ConfigHolder.INSTANCE.getQqAppId() +
                "&openid=" + credential.getOpenId();
    }

    public void loadUserInfo(LoginCredential credential) {
        // With BackpressureMode.DROP, emissions the subscriber cannot take yet are discarded; the
        // subscription is kept so that dispose can cancel it.
        userInfoSubscription = rx.Observable.create(new QqUserInfoFetcher(this, credential), rx.Emitter.BackpressureMode.DROP).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(MainThreadProvider.getScheduler()).subscribe(new UserInfoConsumer(this, credential), new UserInfoErrorConsumer(this));
    }
}
