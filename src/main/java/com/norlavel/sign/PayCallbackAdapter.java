package com.norlavel.sign;

/**
 * Shows a message for each outcome and forwards it to request.listener when one is set.
 */
class PayCallbackAdapter implements PayCallback {
    final PayRequest request;

    @Override
    public void onSuccess() {
        // On success the listener hears first and the message follows. On failure and cancel, the
        // message is shown first.
        if (request.listener != null) request.listener.onPaySuccess(request.order,
                request.payType);
        MessageUtil.show(request.context, "支付成功,请稍后查询");
    }

    @Override
    public void onFailure(String msg) {
        MessageUtil.show(request.context, "支付失败:" + msg);
        if (request.listener != null) request.listener.onPayFailed(msg);
    }

    @Override
    public void onCancel() {
        // A cancel reaches the listener as onPayFailed with an empty message.
        MessageUtil.show(request.context, "支付取消，仍然感谢您的支持");
        if (request.listener != null) request.listener.onPayFailed("");
    }

    PayCallbackAdapter(PayRequest r) {
        request = r;
    }
}//PayCallbackAdapter
