package com.norlavel.sign;

import android.content.Context;

/**
 * One payment in progress: where it was started, what is bought, how it is paid and who hears the
 * result.
 */
class PayRequest {
    final Context context;
    final PayResultListener resultListener;
    final PayType payType;
    final Goods payInfo;

    PayRequest(Context context, PayResultListener resultListener, PayType payType, Goods payInfo) {
        this.context = context;
        this.resultListener = resultListener;
        this.payType = payType;
        this.payInfo = payInfo;
    }
}
