/*
 * Reports payment outcomes on UserCoinActivity with dialogs. A failure shows the error text with a
 * close button. A success adds the item's coins to the local account, reloads the user info and
 * shows a thank-you dialog whose close button is handled by FinishDialogListener.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import androidx.appcompat.app.AlertDialog;
import com.norlavel.sign.PayResultListener;
import com.norlavel.sign.PayType;
import com.norlavel.sign.Goods;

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
        new AlertDialog.Builder(activity).setTitle("支付失败")
                                   .setMessage(error)
                                   .setNegativeButton("关闭", new NoopDialogClickListener(this))
                                   .create().show();
    }

    @Override
    public void onPaySuccess(Goods item, PayType payType)
    {
        int coinNumber = item.getCoinCount();
        AccountManager.addCoins(activity, coinNumber);
        activity.loadUserInfo();
        new AlertDialog.Builder(activity).setTitle("支付成功")
                                   .setMessage("支付成功，" + "墨点+" + coinNumber + "，感谢您的支持")
                                   .setNegativeButton("关闭", new FinishDialogListener(this))
                                   .create().show();
    }
}
