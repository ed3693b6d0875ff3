package com.norlavel.sign;

import android.content.Context;

import java.util.Map;

/**
 * Takes the server's WeChat pay request fields and hands them to the pay channel; the outcome
 * reaches the buyer through PayCallbackAdapter.
 */
class WechatSubscriber extends PaySubscriber<Map<String, String>> {
    WechatSubscriber(Object owner, Context context, PayResultListener listener, Goods goods, PayType type) {
        super(context, listener, goods, type);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.dismissDialog();
        new PayCallbackAdapter(request).onFail("网络错误");
    }

    @Override
    public void onNext(ApiResponse<Map<String, String>> response) {
        DialogUtils.dismissDialog();
        if (!ApiResponse.isSuccess(context, response)) {
            return;
        }
        PayChannelStandIn.pay(context, request.payType, response.getData(), new PayCallbackAdapter(request));
    }
}
