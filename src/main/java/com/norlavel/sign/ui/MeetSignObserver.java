/*
 * Applies a daily sign-in result to the stored login record and to the screen. On success the
 * user's coins, sign time and sign day count are copied into the saved login, the reward dialog is
 * shown and the day display is refreshed. Code 1003 only stamps the sign time. The success, 1003
 * and error paths each end with updateDays; any other failed response changes nothing.
 */
package com.norlavel.sign.ui;

import android.content.Context;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.SignResult;
import com.norlavel.sign.UserInfo;

class MeetSignObserver extends rx.Subscriber<ApiResponse<SignResult>> {

    final MeetActivity activity;
    final Context context;

    MeetSignObserver(MeetActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNext(ApiResponse<SignResult> response) {
        if (ApiResponse.isSuccess(context, response)) {
            UserInfo user = response.getData().getUser();
            ApiResponse<UserInfo> loginRsp = AccountManager.getLogin(context);
            // Only these three fields are overwritten; the rest of the saved login is kept, and
            // the record is saved back before updateDays reads it.
            loginRsp.getData().setCoin(user.getCoin());
            loginRsp.getData().setSignTime(user.getSignTime());
            loginRsp.getData().setSignDays(user.getSignDays());
            AccountManager.saveLogin(context, loginRsp);
            DialogUtils.showSignSuccess(activity, response.getData().getReward());
            activity.updateDays();
        } else if (response != null && response.getCode() == 1003) {
            // already signed in today
            ApiResponse<UserInfo> loginRsp = AccountManager.getLogin(context);
            // On this path the sign time comes from the device clock, so the local record counts
            // today as signed.
            loginRsp.getData().setSignTime(System.currentTimeMillis());
            AccountManager.saveLogin(context, loginRsp);
            ErrorLogger.show(context, "已签到");
            activity.updateDays();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.show(context, "网络异常");
        activity.updateDays();
    }
}
