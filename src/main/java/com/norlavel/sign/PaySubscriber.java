package com.norlavel.sign;

import android.content.Context;

import rx.Subscriber;

/**
 * Base of the pay-order subscribers: keeps the context and the pay request built from the order
 * for the pay channel that the subclass hands the server's reply to.
 */
abstract class PaySubscriber<T> extends Subscriber<ApiResponse<T>> {
    final Context context;
    final PayRequest request;

    PaySubscriber(Context context, PayResultListener listener, Goods goods, PayType type) {
        this.context = context;
        this.request = new PayRequest(context, listener, type, goods);
    }

    @Override
    public void onCompleted() {
    }
}
