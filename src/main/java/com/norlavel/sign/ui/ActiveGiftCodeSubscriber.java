/*
 * Receives the result of a gift-code activation for ActiveGiftCodeActivity. An error is handed to
 * ActivateFailTask through the main looper. A response closes the dialog and then either credits
 * the coins and finishes the activity, or refreshes the captcha.
 */
package com.norlavel.sign.ui;

import android.os.Handler;
import android.os.Looper;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.RedeemData;
import com.norlavel.sign.ToastUtil;

class ActiveGiftCodeSubscriber extends rx.Subscriber<ApiResponse<RedeemData>> {
    final ActiveGiftCodeActivity activity;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Posting to the main looper runs the dialog dismissal and toast on the UI thread,
        // whichever thread delivers the error.
        new Handler(Looper.getMainLooper()).post(new ActivateFailTask(this));
    }

    @Override
    public void onNext(ApiResponse<RedeemData> apiResponse) {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(activity, apiResponse)) {
            // Coins stay 0 when the response carries no data; a success with 0 coins then credits
            // nothing, shows no toast and leaves the activity open.
            int inviterRewardCoin = 0;
            if (apiResponse.getData() != null) {
                inviterRewardCoin = apiResponse.getData().getCoins();
            }
            // 激活成功
            if (inviterRewardCoin > 0) {
                AccountManager.addCoins(activity, inviterRewardCoin);
                ToastUtil.show(activity, "激活成功");
                activity.finish();
            }
        } else {
            // Any response that ApiResponse.isSuccess rejects makes the activity refresh its
            // captcha before another attempt.
            activity.refreshCaptcha();
        }
    }

    ActiveGiftCodeSubscriber(ActiveGiftCodeActivity activeGiftCodeActivity) {
        this.activity = activeGiftCodeActivity;
    }
}
