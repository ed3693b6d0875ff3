/*
 * Handles the withdraw response for InviteConsoleActivity. The waiting dialog is closed in either
 * outcome, and on success a toast is shown and the returned reward and pending amounts replace the
 * displayed ones.
 */
package com.norlavel.sign.ui.invite;

import android.os.Handler;
import android.os.Looper;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.WithdrawResult;

class WithdrawSubscriber extends rx.Subscriber<ApiResponse<WithdrawResult>> {
    final InviteConsoleActivity activity;

    WithdrawSubscriber(InviteConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<WithdrawResult> apiResponse) {
        DialogUtils.dismissDialog();
        if (!ApiResponse.isSuccess(this.activity, apiResponse, false)) {
            return;
        }
        ErrorLogger.showToast(this.activity, "提现成功");
        this.activity.updateAmounts(apiResponse.getData().getRewardAmount(), apiResponse.getData().getPendingAmount());
    }

    @Override
    public void onError(Throwable th) {
        // Dismissal is posted to the main looper so that it runs on the UI thread whatever thread
        // reports the error; no toast is shown.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DismissProgressTask(this));
    }

    @Override
    public void onCompleted() {
    }
}
