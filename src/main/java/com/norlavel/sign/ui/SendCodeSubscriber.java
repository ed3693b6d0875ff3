package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;

import rx.Subscriber;

class SendCodeSubscriber extends Subscriber<ApiResponse>
{
    final FindPasswordActivity activity;

    SendCodeSubscriber(FindPasswordActivity activity)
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
        // The hint text appears only on success. The loading dialog closes in onCompleted, or in
        // onError when the request fails.
        if (ApiResponse.isSuccess(activity, apiResponse))
        {
            ErrorLogger.showMessage(activity, "验证码已发送到邮箱");
            activity.messageText.setVisibility(View.VISIBLE);
        }
    }
}
