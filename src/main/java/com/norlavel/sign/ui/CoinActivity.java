/*
 * Coin shop screen. It shows the balance of the locally stored user and loads the coin packs with
 * getCoinShop. The packs appear in a three-column grid whose adapter reads goodsList, and
 * CoinListSubscriber receives the response. Either pay button sends the selected pack to
 * PaymentHelper as a non-gift purchase with count 0. CoinPaymentCallback handles the outcome, and
 * refreshUserInfo then redraws the balance and fetches the account again.
 */
package com.norlavel.sign.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.CoinListAdapter;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.Goods;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PayType;
import com.norlavel.sign.PaymentHelper;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Coin shop: the user's coin balance and the coin packs for sale, bought with WeChat Pay or Alipay.
 */
public class CoinActivity extends BaseActivity {
    /**
     * The adapter shows this same list, so items added here appear once the adapter is notified.
     */
    final List<Goods> goodsList = new ArrayList<>();
    CoinListAdapter goodsAdapter;
    private TextView coinView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coinView = findViewById(R.id.coin_tv);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        goodsAdapter = new CoinListAdapter(goodsList);
        // Tapping a pack only marks it selected; payment starts from the pay buttons.
        goodsAdapter.setOnProductClickListener((goods, position) -> goodsAdapter.setSelectedPosition(position));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(goodsAdapter);
        findViewById(R.id.wx_pay_btn_ll).setOnClickListener(this);
        findViewById(R.id.alipay_btn_ll).setOnClickListener(this);
        subscriptions.add(ApiClientHolder.getApi().getCoinShop()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new CoinListSubscriber(this)));
        // Drawn at once from the stored account, before any network reply.
        showCoins();
    }

    private void showCoins() {
        UserInfo user = AccountManager.getUser(this);
        // With no stored user the balance reads 0.
        coinView.setText(user == null ? "0" : String.valueOf(user.getCoin()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view are ignored.
        if (id != R.id.wx_pay_btn_ll && id != R.id.alipay_btn_ll) {
            return;
        }
        Goods goods = goodsAdapter.getSelectedProduct();
        // Without a selected pack a toast shows and no waiting dialog opens.
        if (goods == null) {
            ToastUtil.show(this, "请选择商品");
            return;
        }
        DialogUtils.showWaitingDialog(this);
        // The WeChat button maps to TypeWechat; the only other id left here is the Alipay button,
        // which maps to TypeAlpay.
        PayType type = id == R.id.wx_pay_btn_ll ? PayType.TypeWechat : PayType.TypeAlpay;
        PaymentHelper.getInstance().pay(this, subscriptions, type, goods, 0, false, new CoinPaymentCallback(this));
    }

    /** Shows the locally updated balance and reloads the account; CoinInfoSubscriber stores it. */
    final void refreshUserInfo() {
        // Redrawn from the local account first; the fetched account follows through
        // CoinInfoSubscriber.
        showCoins();
        subscriptions.add(ApiClientHolder.getApi().getUserInfo(PermissionUtil.getToken(this))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new CoinInfoSubscriber(this)));
    }
}
