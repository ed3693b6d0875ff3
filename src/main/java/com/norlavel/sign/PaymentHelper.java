/*
 * Starts a payment by asking the API to create an order for the chosen channel, then hands the
 * response to a subscriber for that channel. pay dispatches on PayType. TypeWechat and TypeAlpay
 * each create an order from the goods id, the order id, a package flag of 1 or 0 and the channel
 * code. Any other type does nothing. The request runs on the io scheduler and its result is
 * observed on the main-thread scheduler. Each subscription goes into the caller's
 * CompositeSubscription, so the caller can cancel it.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import rx.subscriptions.CompositeSubscription;

public class PaymentHelper {
	

	private void payWithAlipay(Activity activity, CompositeSubscription bag, Goods payData,
							   int orderId, boolean choosePackage, PayType type, PayResultListener listener) {
		bag.add(ApiClientHolder.getApi().createAlipayOrder(payData.getId(), orderId,
				choosePackage?1:0, PayChannel.ALIPAY_V2.getCode())
		
				.observeOn(MainThreadProvider.getScheduler())
				.subscribeOn(rx.schedulers.Schedulers.io())
				
				.subscribe(new AlipaySubscriber(this, activity,
						listener,
						payData,
						type)));
		
	
	}
	private void payWithWechat(Context context, CompositeSubscription bag, Goods payData,
							   int orderId, boolean choosePackage, PayType type, PayResultListener resultListener) {
		bag.add(ApiClientHolder.getApi().createWechatOrder(payData.getId(),
				orderId,
				choosePackage?1:0,
				PayChannel.WECHAT.getCode())
		
				.observeOn(MainThreadProvider.getScheduler())
				.subscribeOn(rx.schedulers.Schedulers.io())
			
				.subscribe(new WechatSubscriber(this, context,
						resultListener, payData, type)));
	
	
	}
	
	private static PaymentHelper instance;

	/**
	 * The instance is created on the first call and reused on later calls.
	 */
	public static PaymentHelper getInstance() {
		if(instance == null) {
			instance = new PaymentHelper();
		}
		return instance;
	}


	
	public void pay(Context activity, CompositeSubscription bag, PayType type, Goods payData,
			int orderId, boolean choosePackage, PayResultListener listener) {
		switch (type) {
			case TypeWechat: {
				payWithWechat(activity, bag, payData, orderId, choosePackage, type, listener);
				break;
			}
			case TypeAlpay: {
				// The Alipay path casts the context to Activity, so passing a context that is not
				// an Activity throws ClassCastException here.
				payWithAlipay((Activity)activity, bag, payData, orderId, choosePackage, type, listener);
				break;
			}
			default:
				break;
		}
	}


	
}
