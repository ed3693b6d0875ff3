package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.PayResultListener;
import com.norlavel.sign.PayType;
import com.norlavel.sign.Goods;

class CoinPaymentCallback implements PayResultListener
{
    final CoinActivity activity;

    CoinPaymentCallback(CoinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPayFailed(String error)
    {

    }

    /**
     * After a successful purchase on CoinActivity, adds the bought item's coin count to the local
     * account through AccountManager.
     */
    @Override
    public void onPaySuccess(Goods item, PayType payType)
    {
        int coinNumber = item.getCoinCount();
        AccountManager.addCoins(activity, coinNumber);
        // Called after addCoins, so the refreshed user info is read once the coins are added.
        activity.refreshUserInfo();
    }
}
