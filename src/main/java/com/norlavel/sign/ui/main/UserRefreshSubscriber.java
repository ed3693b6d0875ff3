/*
 * Refreshes the stored user for MainActivity.loadUserInfo. A successful response is saved through
 * AccountManager and the VIP icon is hidden, while errors are only logged.
 */
package com.norlavel.sign.ui.main;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.UserInfo;

class UserRefreshSubscriber extends rx.Subscriber<ApiResponse<UserInfo>> {
    final MainActivity activity;

    UserRefreshSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> apiResponse) {
        if (!ApiResponse.isSuccess(this.activity, apiResponse, true)) {
            return;
        }
        AccountManager.saveUserResponse(this.activity, apiResponse);
        // The icon is hidden after any successful refresh, whatever the user's VIP state.
        this.activity.hideVipIcon();
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.log(th);
    }

    @Override
    public void onCompleted() {
    }
}
