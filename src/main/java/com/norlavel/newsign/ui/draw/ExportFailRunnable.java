/*
 * Run on the UI thread after the status request fails: shows a retry toast and dismisses the
 * waiting dialog.
 */
package com.norlavel.newsign.ui.draw;

import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ToastUtil;

class ExportFailRunnable implements Runnable {
    final ExportSubscriber subscriber;

    ExportFailRunnable(ExportSubscriber s) {
        subscriber = s;
    }

    @Override
    public void run() {
        ToastUtil.show(subscriber.activity, "导出失败，请再次尝试");
        DialogUtils.dismissDialog();
    }
}
