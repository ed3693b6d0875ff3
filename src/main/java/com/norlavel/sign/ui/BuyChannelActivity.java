/*
 * Payment screen for one shop item. start serializes the goods to JSON and puts it in the extras
 * with the count and the display price. onCreate reads these back through getStringArg and
 * getIntArg, passing the saved state. Each pay button sends the goods through PaymentHelper with
 * WeChat or Alipay. A count above 0 makes it a gift purchase. BuyResultCallback receives the
 * payment outcome, and updateUser reloads the account through BuyChannelSubscriber.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.Goods;
import com.norlavel.sign.GsonHolder;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PayType;
import com.norlavel.sign.PaymentHelper;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.ToastUtil;

import rx.schedulers.Schedulers;

/**
 * Pay channel choice for one shop item: WeChat Pay or Alipay. A purchase with a count (group VIP)
 * is a gift purchase whose result is gift codes.
 */
public class BuyChannelActivity extends BaseActivity {
    private Goods goods;
    private int count;
    boolean isGift;

    public static void start(Activity activity, Goods goods, String price) {
        // A count of 0 makes this an ordinary purchase, with isGift false.
        start(activity, goods, 0, price);
    }

    public static void start(Activity activity, Goods goods, int count, String price) {
        // Without goods no screen starts; the user only sees a toast.
        if (goods == null) {
            ToastUtil.show(activity, "商品信息错误");
            return;
        }
        Intent intent = new Intent(activity, BuyChannelActivity.class);
        intent.putExtra("PARAM_GOODS", GsonHolder.getInstance().toJson(goods));
        intent.putExtra("PARAM_COUNT", count);
        intent.putExtra("PARAM_PRICE", price);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goods = GsonHolder.getInstance().fromJson(getStringArg(savedInstanceState, "PARAM_GOODS"), Goods.class);
        count = getIntArg(savedInstanceState, "PARAM_COUNT", 0);
        // Example: a count of 5 is a gift purchase of five; 0, or any value not above 0, is a
        // normal one.
        isGift = count > 0;
        TextView priceView = findViewById(R.id.price_tv);
        priceView.setText(getStringArg(savedInstanceState, "PARAM_PRICE"));
        TextView titleView = findViewById(R.id.title_tv);
        titleView.setText(goods.getTitle());
        findViewById(R.id.wx_pay_btn_ll).setOnClickListener(this);
        findViewById(R.id.alipay_btn_ll).setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys start uses, so a recreated screen reads them the same way. The
        // price is read again with no bundle passed.
        outState.putString("PARAM_GOODS", GsonHolder.getInstance().toJson(goods));
        outState.putInt("PARAM_COUNT", count);
        outState.putString("PARAM_PRICE", getStringArg(null, "PARAM_PRICE"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wx_pay_btn_ll) {
            pay(PayType.TypeWechat);
        } else if (id == R.id.alipay_btn_ll) {
            pay(PayType.TypeAlpay);
        }
    }

    /**
     * The quantity of a gift purchase goes in the order's orderId field with choosePackage set.
     */
    private void pay(PayType type) {
        DialogUtils.showWaitingDialog(this);
        // The waiting dialog goes up before the order is placed. count and isGift are passed
        // together, so a gift purchase carries its quantity.
        PaymentHelper.getInstance().pay(this, subscriptions, type, goods, count, isGift, new BuyResultCallback(this));
    }

    /** Reloads the account so a bought membership shows; BuyChannelSubscriber stores it. */
    final void updateUser() {
        // The stored token identifies the account whose data is fetched; the response is delivered
        // on the main thread.
        subscriptions.add(ApiClientHolder.getApi().getUserInfo(PermissionUtil.getToken(this))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new BuyChannelSubscriber(this)));
    }
}
