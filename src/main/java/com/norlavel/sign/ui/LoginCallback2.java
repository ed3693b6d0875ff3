/*
 * Receives the outcome of a third-party login and passes the user details to the first screen.
 * Success gathers the open id, nickname, avatar URL, access token and expiry, then hands them to
 * onLoginSuccess with the login type given at construction. Failure and cancel show a tip and post
 * a runnable to the UI thread.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.LoadCallback;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.LoginCredential;
import com.norlavel.sign.LoginType;
import com.norlavel.sign.QqCredential;
import com.norlavel.sign.SessionInfo;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.WeiboCredential;

class LoginCallback2 extends LoadCallback {
    final FirstActivity activity;
    final /* synthetic */ LoginType loginType;

    LoginCallback2(FirstActivity firstActivity, LoginType loginType) {
        this.activity = firstActivity;
        this.loginType = loginType;
    }

    @Override
    public void onSuccess(SessionInfo sessionInfo) {
        String openId = sessionInfo.getOptions().getOpenId();
        String nickname = sessionInfo.getOptions().getNickname();
        sessionInfo.getOptions().getExtraInfo();
        String headerImageUrl = sessionInfo.getOptions().getHeaderImageUrl();
        // Stays 0, and the token stays null, unless the credential is a QQ or Weibo one.
        long expireIn = 0;
        LoginCredential request = sessionInfo.getRequest();
        String accessToken = null;
        if (request instanceof QqCredential) {
            accessToken = ((QqCredential) request).getAccessToken();
            // The expiry is in seconds: now in ms divided by 1000, plus 2592000 (30 days). For
            // example, 1,700,000,000,000 ms gives 1,700,000,000 + 2,592,000 = 1,702,592,000.
            expireIn = (System.currentTimeMillis() / 1000) + 2592000;
        } else if (request instanceof WeiboCredential) {
            accessToken = ((WeiboCredential) request).getAccessToken();
            expireIn = (System.currentTimeMillis() / 1000) + 2592000;
        }
        LogUtil.logDebugTagged("msign", "== login success: headerImageUrl:" + headerImageUrl + " openId:" + openId + " expireIn:" + expireIn + " nickname:" + nickname);
        this.activity.onLoginSuccess(accessToken, headerImageUrl, openId, expireIn, nickname, this.loginType);
    }

    @Override
    public void onFailure(Exception exc) {
        ToastUtil.showTip(this.activity, "登录失败");
        // The tip is shown first. The follow-up work is posted with runOnUiThread because this
        // callback may not run on the UI thread.
        this.activity.runOnUiThread(new LoginFailedRunnable(this));
        LogUtil.logThrowable(exc);
    }

    @Override
    public void onCancel() {
        ToastUtil.showTip(this.activity, "登录取消");
        this.activity.runOnUiThread(new LoginCancelRunnable(this));
    }
}
