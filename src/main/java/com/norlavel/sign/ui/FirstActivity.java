/*
 * Entry and login screen. A user who already has a stored token and passes the permission check is
 * forwarded to MainActivity; everyone else sees the login choices, and LoginFlow is started.
 * Third-party login goes through LoginManager with a platform number, and onLoginSuccess sends the
 * device id and the returned credentials to the login API. startClearTask is the route
 * EditActivity takes when no token exists.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity3;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.LoginFlow;
import com.norlavel.sign.LoginManager;
import com.norlavel.sign.LoginType;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ToastUtil;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.norlavel.sign.ui.main.MainActivity;

public class FirstActivity extends BaseActivity3 {
    /**
     * Must be ticked before any login button in onBtnClick will proceed.
     */
    private CheckBox agreeCheck;

    private void bindViews() {
        ((LinearLayout) findViewById(R.id.layout_first_container)).setVisibility(View.VISIBLE);
        this.agreeCheck = (CheckBox) findViewById(R.id.cb_agree);
    }

    /**
     * Checks permission before anything else and shows the waiting dialog with a 10000 delay. The
     * login type then maps to a platform number: QQ gives 1, Weibo gives 5, and WeChat keeps the
     * initial 3. Any other type shows a toast and returns without logging in.
     */
    private void loginWith(LoginType loginType) {
        if (!PermissionUtil.check(this, false)) {
            return;
        }
        DialogUtils.showWaitingDialogWithDelay(this, 10000);
        int platform = 3;
        switch (loginType) {
            case LOGIN_QQ:
                platform = 1;
                break;
            case LOGIN_WEIBO:
                platform = 5;
                break;
            case LOGIN_WECHAT:
                break;
            default:
                ToastUtil.show(this, "登录渠道错误");
                return;
        }
        LogUtil.logDebugTagged("msign", "== login begin:" + platform);
        LoginManager.getInstance().login(this, platform, new LoginCallback2(this, loginType));
    }

    /**
     * Sends the device id, openId, token, expiry and the login type's code to the login API;
     * LoginResultSubscriber handles the response on the main scheduler.
     */
    final void onLoginSuccess(String token, String nickName, String openId, long expireTime, String type, LoginType loginType) {
        LogUtil.logDebugTagged("msign", "== login openid:" + openId + " expirein:" + expireTime + " loginType:" + loginType.getCode());
        Subscription callbackCancelKey = ApiClientHolder.getApi().login(PermissionUtil.getDeviceId(this), openId, token, expireTime, loginType.getCode()).observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new LoginResultSubscriber(this));
        subscriptions.add(callbackCancelKey);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FirstActivity.class);
        context.startActivity(intent);
    }

    /**
     * Clears the stored account first. NEW_TASK together with CLEAR_TASK then makes this activity
     * the only one in a fresh task, so back cannot return to a signed-in screen; NEW_TASK also
     * allows starting from a context that is not an Activity.
     */
    public static void startClearTask(Context context) {
        AccountManager.clearUser(context);
        Intent intent = new Intent(context, FirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The login cases do nothing but show a toast until agreeCheck is ticked. The QQ case also
     * requires me.shaohui.shareutil.d.e(1, this) to return true. Two cases open fixed pages in
     * H5Activity.
     */
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_first_login_feedback /*2131296627*/:
                QFeedbackActivity.start(this);
                return;
            case R.id.wx_login_btn /*2131297294*/:
                if (!this.agreeCheck.isChecked()) {
                    ToastUtil.show(this, "登录需勾选同意相关协议");
                    return;
                } else {
                    loginWith(LoginType.LOGIN_WECHAT);
                    return;
                }
            case R.id.filter_seekbar_container /*2131296972*/:
                H5Activity.start(this, "https://sign.example:8443/private5.html");
                return;
            case 2131296357:
                H5Activity.start(this, "https://sign.example:8443/agreement.html");
                return;
            case R.id.filter_seekbar /*2131296929*/:
                if (!this.agreeCheck.isChecked()) {
                    ToastUtil.show(this, "登录需勾选同意相关协议");
                    return;
                } else {
                    LoginActivity.start(this);
                    return;
                }
            case 2131296981:
                if (!this.agreeCheck.isChecked()) {
                    ToastUtil.show(this, "登录需勾选同意相关协议");
                    return;
                } else if (!me.shaohui.shareutil.d.e(1, this)) {
                    ToastUtil.show(this, "QQ未安装，无法登录");
                    return;
                } else {
                    loginWith(LoginType.LOGIN_QQ);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate, so it is already in place when the base
        // class runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        UserInfo userInfo = AccountManager.getUser(this);
        // Returning users skip the login views entirely: bindViews is not called, and this
        // activity is not finished here.
        if (userInfo != null && userInfo.getToken() != null && PermissionUtil.check(this, false)) {
            onLoginCheck(false);
            MainActivity.start(this);
            return;
        }
        bindViews();
        // LoginFlow receives the inherited subscriptions, so its requests are tracked in this
        // activity's list.
        new LoginFlow().start(this, true, this.subscriptions, new FirstLaunchCallback(this));
    }

    final void onLoginCheck(boolean agree) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
