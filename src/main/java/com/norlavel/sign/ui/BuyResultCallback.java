/*
 * Reacts to payment outcomes on the purchase-channel screen. A gift purchase offers a dialog to go
 * back or to open the gift-code list. A normal purchase credits coins, refreshes the user and
 * shows a dialog whose button finishes the screen. Both outcomes dismiss the shared waiting
 * dialog.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AccountManager;
import androidx.appcompat.app.AlertDialog;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.Goods;
import com.norlavel.sign.PayResultListener;
import com.norlavel.sign.PayType;

class BuyResultCallback implements PayResultListener {
    final BuyChannelActivity activity;

    BuyResultCallback(BuyChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess(Goods product, PayType type) {
        if (activity.isGift) {
            new AlertDialog.Builder(activity)
                    .setTitle("支付成功")
                    .setMessage("支付成功，兑换码马上到账，请稍后查询")
                    .setNegativeButton("返回", new FinishDialogClickListener(this))
                    .setPositiveButton("查看兑换码", new GiftCodeDialogClickListener(this)).create().show();
        } else {
            // Coins are credited only for a non-null product with a positive coin amount;
            // otherwise the code goes straight to the user refresh.
            if (product != null && product.getCoin().intValue() > 0) {
                AccountManager.addCoin(activity, product.getCoin());
            }
            activity.updateUser();
            new AlertDialog.Builder(activity)
                    .setTitle("支付成功")
                    .setMessage("支付成功，会员马上到账，请稍后查询")
                    .setNegativeButton("返回", new FinishDialogListenerOk(this)).create().show();

        }
        DialogUtils.dismissDialog();
    }

    @Override
    public void onPayFailed(String errorMsg) {
        // Failure only closes the waiting dialog; errorMsg is not shown.
        DialogUtils.dismissDialog();
    }
}
