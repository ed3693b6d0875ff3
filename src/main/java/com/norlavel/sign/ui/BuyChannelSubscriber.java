/*
 * Handles a user-info response for BuyChannelActivity: stream errors go to ErrorLogger.log, and a
 * reply that ApiResponse.verify accepts is saved through AccountManager.saveUserInfo.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.UserInfo;

import rx.Subscriber;

class BuyChannelSubscriber extends Subscriber<ApiResponse<UserInfo>>
{
    final BuyChannelActivity activity;

    BuyChannelSubscriber(BuyChannelActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        ErrorLogger.log(e);
    }

    @Override
    public void onNext(ApiResponse<UserInfo> userInfo)
    {
        // The true flag is passed to verify unchanged, and a rejected reply is not saved.
        if (ApiResponse.verify(activity, userInfo, true))
        {
            AccountManager.saveUserInfo(activity, userInfo);
        }
    }
}
