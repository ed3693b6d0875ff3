/*
 * Handles the login response and closes the waiting dialog in every callback that carries a
 * result. A successful response is saved, then read back from storage to greet the user by name,
 * open the main screen and close the login screen.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ui.main.MainActivity;

class LoginObserver extends rx.Subscriber<ApiResponse<UserInfo>> {


    final LoginActivity activity;

    LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> response) {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(activity, response)) {
            AccountManager.saveLogin(activity, response);
            // If the stored record or its user data is missing, the method returns here and the
            // login screen stays open.
            if (AccountManager.getLogin(activity) == null || AccountManager.getLogin(activity).getData() == null) {
                return;
            }
            ErrorLogger.show(activity, "登录成功[" + AccountManager.getLogin(activity).getData().getName() + "]");
            MainActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any stream error shows a fixed failure message; the throwable itself is not reported.
        DialogUtils.dismissDialog();
        ErrorLogger.show(activity, "登录失败");
    }
}
