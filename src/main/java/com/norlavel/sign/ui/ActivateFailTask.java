/*
 * Runnable for a failed gift-code activation: when run, it closes the dialog shown through
 * DialogUtils and shows a failure toast on the subscriber's activity.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ToastUtil;

class ActivateFailTask implements Runnable {
    final ActiveGiftCodeSubscriber subscriber;

    @Override
    public void run() {
        DialogUtils.dismissDialog();
        ToastUtil.show(subscriber.activity, "激活失败");
    }

    ActivateFailTask(ActiveGiftCodeSubscriber activeGiftCodeSubscriber) {
        this.subscriber = activeGiftCodeSubscriber;
    }
}
