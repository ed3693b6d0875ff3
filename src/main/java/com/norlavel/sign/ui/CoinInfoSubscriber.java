/*
 * Handles a user-info response for CoinActivity and, only when ApiResponse.verify accepts it with
 * the true flag, hands it to AccountManager.saveUserInfo for storage.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.UserInfo;

import rx.Subscriber;

class CoinInfoSubscriber extends Subscriber<ApiResponse<UserInfo>>
{
    final CoinActivity activity;

    CoinInfoSubscriber(CoinActivity activity)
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

    }

    @Override
    public void onNext(ApiResponse<UserInfo> userInfoApiResponse)
    {
        if (ApiResponse.verify(activity, userInfoApiResponse, true))
        {
            AccountManager.saveUserInfo(activity, userInfoApiResponse);
        }
    }
}
