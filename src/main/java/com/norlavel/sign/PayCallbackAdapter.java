/*
 * Adapts PayListener outcomes into a toast on the request's context and optional resultListener
 * calls.
 */
package com.norlavel.sign;

/**
 * Shows a message for each outcome and forwards it to request.resultListener when one is set.
 */
class PayCallbackAdapter implements PayListener {
    final PayRequest request;

    @Override
    public void onSuccess() {
        // On success the listener is told before the toast is shown; fail and cancel show the
        // toast first.
        if (request.resultListener != null) request.resultListener.onPaySuccess(request.payInfo,
                request.payType);
        ToastUtil.show(request.context, "支付成功,请稍后查询");
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(request.context, "支付失败:" + msg);
        if (request.resultListener != null) request.resultListener.onPayFailed(msg);
    }

    @Override
    public void onCancel() {
        ToastUtil.show(request.context, "支付取消，仍然感谢您的支持");
        // A cancel reaches resultListener as onPayFailed with an empty message.
        if (request.resultListener != null) request.resultListener.onPayFailed("");
    }

    PayCallbackAdapter(PayRequest r) {
        request = r;
    }
}//PayCallbackAdapter
