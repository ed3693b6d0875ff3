/*
 * Handles the server's login response. It stores the account and opens the main screen.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ui.main.MainActivity;

import rx.Subscriber;

class LoginResultSubscriber extends Subscriber<ApiResponse<UserInfo>> {
    final FirstActivity activity;

    LoginResultSubscriber(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onCompleted() {
        // The dialog is closed on completion, not in onNext, so success only dismisses it when the
        // stream completes.
        DialogUtils.dismissDialog();
    }

    @Override
    public void onError(Throwable th) {
        LogUtil.logThrowable(th);
        DialogUtils.dismissDialog();
        ErrorLogger.show(this.activity, "登录失败");
    }

    @Override
    public void onNext(ApiResponse<UserInfo> apiResponse) {
        if (ApiResponse.isSuccess(this.activity, apiResponse)) {
            // The login is saved before it is read back, so the toast shows the name from the
            // stored account.
            AccountManager.saveLogin(this.activity, apiResponse);
            ErrorLogger.show(this.activity, "登录成功[" + ((UserInfo) AccountManager.getLogin(this.activity).getData()).getName() + "]");
            MainActivity.start(this.activity);
        }
    }
}
