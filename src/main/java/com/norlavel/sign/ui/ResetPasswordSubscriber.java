package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;

import rx.Subscriber;

/**
 * The loading dialog is dismissed in onCompleted and in onError, as Rx does not call onCompleted
 * after onError.
 */
class ResetPasswordSubscriber extends Subscriber<ApiResponse>
{
    final FindPasswordActivity activity;

    ResetPasswordSubscriber(FindPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {
        DialogUtils.dismissDialog();
    }

    @Override
    public void onError(Throwable e)
    {
        DialogUtils.dismissDialog();
        ErrorLogger.showMessage(activity, "网络错误");
    }

    @Override
    public void onNext(ApiResponse apiResponse)
    {
        // Only a successful response confirms the reset and closes this screen.
        if (ApiResponse.isSuccess(activity, apiResponse))
        {
            ErrorLogger.showMessage(activity, "密码重置成功");
            activity.finish();
        }
    }
}
