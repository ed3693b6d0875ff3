package com.norlavel.sign;

import android.content.Context;

/**
 * Takes the server's signed Alipay order and hands it to the pay channel; the outcome reaches the
 * buyer through PayCallback.
 */
class AlipaySubscriber extends PaySubscriber<String> {
    AlipaySubscriber(Object owner, Context context, PayResultListener listener, Goods goods, PayType type) {
        super(context, listener, goods, type);
    }

    @Override
    public void onError(Throwable e) {
        new PayCallback(request).onFail("网络错误");
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        if (!ApiResponse.isSuccess(context, response)) {
            DialogUtils.dismissDialog();
            return;
        }
        PayChannelStandIn.pay(context, request.payType, response.getData(), new PayCallback(request));
    }
}
