/*
 * Handles a user-info response for UserCoinActivity. When verify accepts it, the info is stored
 * through AccountManager and then shown by the activity.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.UserInfo;

import rx.Subscriber;

class UserCoinSubscriber extends Subscriber<ApiResponse<UserInfo>>
{
    final UserCoinActivity activity;

    UserCoinSubscriber(UserCoinActivity activity)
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
    public void onNext(ApiResponse<UserInfo> userInfo)
    {
        if (ApiResponse.verify(activity, userInfo, true))
        {
            AccountManager.saveUserInfo(activity, userInfo);
            // Shows the data of the same response that was just saved.
            activity.showUserInfo(userInfo.getData());
        }
    }
}
