/*
 * Routes a payment by PayType to an Alipay or WeChat request through a lazily created shared
 * instance. Each path requests pay data for the order's id and a channel value from the API on the
 * io scheduler, observes on the main-thread scheduler, and hands the result to a subscriber built
 * with this dispatcher, the context, listener, order and type. Subscriptions go into the caller's
 * CompositeSubscription.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import rx.subscriptions.CompositeSubscription;

public class PayDispatcher {
    private static PayDispatcher instance;

    public static PayDispatcher getInstance() {
        // Created on the first call and the same instance returned afterwards.
        if (instance == null) {
            instance = new PayDispatcher();
        }
        return instance;
    }

    public void pay(Context context, CompositeSubscription disposable, PayType type, final Goods order, final PayResultListener listener) {
        // PayType values other than the two handled cases do nothing.
        switch (type) {
            case TypeAlpay:
                // The Alipay path casts context to Activity, so a non-Activity context throws
                // ClassCastException.
                payAlipay((Activity) context, disposable, order, type, listener);
                break;
            case TypeWechat:
                payWechat(context, disposable, order, type, listener);
                break;
            default:
                break;
        }
    }

    private void payAlipay(final Activity activity, CompositeSubscription disposable, final Goods order, final PayType type, final PayResultListener listener) {
        // A null order returns without a request and without calling the listener.
        if (order == null) {
            return;
        }
        rx.Subscription disposable1 = ApiClientHolder.getApi()
                .requestAlipay(order.getId(), PayChannel.ALIPAY_V2.getValue())
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new AlipaySubscriber(this, activity, listener, order, type));
        // The subscription is handed to the caller's CompositeSubscription rather than kept here.
        disposable.add(disposable1);
    }

    /**
     * Same flow as the Alipay path, but takes a plain Context and the WECHAT channel.
     */
    private void payWechat(final Context context, CompositeSubscription disposable, final Goods order, final PayType type, final PayResultListener listener) {
        if (order == null) {
            return;
        }

        rx.Subscription disposable1 = ApiClientHolder.getApi()
                .requestWechat(order.getId(), PayChannel.WECHAT.getValue())
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new WechatSubscriber(this, context, listener, order, type));
        disposable.add(disposable1);
    }
}
