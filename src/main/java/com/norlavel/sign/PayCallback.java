/*
 * Adapts PayListener events for one PayRequest: each outcome closes the dialog via DialogUtils,
 * failures and cancels show a toast, and only success and failure are passed to the request's
 * result listener when one is set.
 */
package com.norlavel.sign;

class PayCallback implements PayListener {
    final PayRequest task;

    @Override
    public void onFail(String msg) {
        DialogUtils.dismissDialog();
        ErrorLogger.toast(task.context, "支付失败:" + msg);
        if (task.resultListener != null) task.resultListener.onPayFailed("支付失败：" + msg);
    }

    @Override
    public void onSuccess() {
        if (task.resultListener != null) task.resultListener.onPaySuccess(task.payInfo, task.payType);
        DialogUtils.dismissDialog();

    }

    @Override
    public void onCancel() {
        ErrorLogger.toast(task.context, "支付取消，仍然感谢您的支持");
        DialogUtils.dismissDialog();

    }

    PayCallback(PayRequest task) {
        this.task = task;
    }
}
