package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.DialogBuilder;
import com.norlavel.sign.PayResultListener;
import com.norlavel.sign.PayType;
import com.norlavel.sign.ShopGoods;

class UserCoinPaymentCallback implements PayResultListener
{
    final UserCoinActivity activity;

    UserCoinPaymentCallback(UserCoinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPayFailed(String error)
    {
        // A failure only shows the error text in a dialog. No coins are added.
        new DialogBuilder(activity).setTitle("支付失败")
                                   .setMessage(error)
                                   .setButton("关闭", new NoopDialogClickListener(this))
                                   .create().show();
    }

    @Override
    public void onPaySuccess(ShopGoods item, PayType payType)
    {
        // Coins are added locally before the user info reloads. The dialog then reports the same
        // count, e.g. 100 coins shows "+100".
        int coinNumber = item.getCoinCount();
        AccountManager.addCoins(activity, coinNumber);
        activity.loadUserInfo();
        new DialogBuilder(activity).setTitle("支付成功")
                                   .setMessage("支付成功，" + "墨点+" + coinNumber + "，感谢您的支持")
                                   .setButton("关闭", new FinishDialogListener(this))
                                   .create().show();
    }
}
