/*
 * Lets a logged-in user buy group VIP memberships: a three-column grid of products, a quantity
 * field and a computed total price, which are passed to BuyChannelActivity on pay. Products are
 * first filled from the JSON cached under HTTP_CACHE_SHOP, then requested again from the API, and
 * MultVipBuyObserver is told whether the cache already filled the list. The total is recomputed by
 * updateTotalPrice when products load, and onCreate wires the item-click and count listeners that
 * feed it.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.MoneyFormat;
import com.norlavel.sign.R;
import rx.Subscription;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.VipAdapter;
import com.norlavel.sign.GsonHolder;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ShareConfig;
import com.norlavel.sign.StringUtils;
import com.norlavel.sign.Goods;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.Preferences;

import java.util.ArrayList;
import java.util.List;

public class MultVipBuyActivity extends BaseActivity {
    VipAdapter adapter;
    private RecyclerView recyclerView;

    private List<Goods> products = new ArrayList<>();
    private TextView totalPriceView;
    private TextView titleView;
    private EditText countInput;
    private TextView originalPriceView;
    private TextView discountView;
    private LinearLayout discountRow;
    private TextView tipsView;

    private void initViews() {
        tipsView = (TextView) findViewById(R.id.tips);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        totalPriceView = (TextView) findViewById(R.id.total_price);
        titleView = (TextView) findViewById(R.id.title);
        countInput = (EditText) findViewById(R.id.count_input);
        originalPriceView = (TextView) findViewById(R.id.old_price);
        discountView = (TextView) findViewById(R.id.discount);
        discountRow = (LinearLayout) findViewById(R.id.discount_layout);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        findViewById(R.id.btn_plus).setOnClickListener(this);
        findViewById(R.id.btn_minus).setOnClickListener(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MultVipBuyActivity.class);
        context.startActivity(starter);
    }

    /**
     * Prices are divided by 100 for display. Without a selected product, or with a count outside 1
     * to 1000, the method returns and the old text stays. For example, a price of 1000 with a
     * count of 5 shows 50.0 struck through as the original, and the total comes from
     * MoneyFormat.applyDiscount with rate 85. Below 5, the discount row is hidden.
     */
    final void updateTotalPrice() {
        if (adapter.getSelectedProduct() == null) {
            return;
        }
        int count = StringUtils.toInt(countInput.getText().toString());
        if (count < 1 || count > 1000) {
            return;
        }
        int totalPrice = adapter.getSelectedProduct().getPrice() * count;
        if (count >= 5) {
            discountRow.setVisibility(View.VISIBLE);
            originalPriceView.setText(" \uffe5" + totalPrice / 100f);
            originalPriceView.setVisibility(View.VISIBLE);
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            discountView.setText("85 折优惠");
            discountView.setVisibility(View.VISIBLE);
            totalPrice = MoneyFormat.applyDiscount(adapter.getSelectedProduct().getPrice(), count, 85);
        } else {
            discountRow.setVisibility(View.GONE);
        }
        totalPriceView.setText("\uffe5" + totalPrice / (float) 100);
    }

    /**
     * The adapter was built on this same list, so it is cleared and refilled in place rather than
     * replaced, which keeps the adapter showing it.
     */
    final void onProductsLoaded(List<Goods> products) {
        this.products.clear();
        this.products.addAll(products);
        adapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    /**
     * The cached JSON is parsed with the type taken from MultVipBuyGoodsCallback; only a non-empty
     * list counts as a cache hit. The API request is made whether or not the cache hit.
     */
    public void loadVipProducts() {
        boolean cached = false;
        String result = StringUtils.nullToEmpty(Preferences.getString(this, "HTTP_CACHE_SHOP", ""));
        if (!TextUtils.isEmpty(result)) {
            Object object = GsonHolder.get().fromJson(result, new MultVipBuyGoodsCallback(this).getType());
            if (object instanceof List) {
                List<Goods> list = (List<Goods>) object;
                if (list != null && list.size() > 0) {
                    cached = true;
                    onProductsLoaded(list);
                }
            }
        }
        Subscription subscription = ApiClientHolder.getApi().getVipProducts()
                .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new MultVipBuyObserver(this, cached));
        subscriptions.add(subscription);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                // Paying needs a price already shown and a count of 1 to 1000; the product, count
                // and displayed price text go on to BuyChannelActivity.
                if (TextUtils.isEmpty(totalPriceView.getText())) {
                    ToastUtil.show(this, "金额信息错误");
                    return;
                }
                int count = StringUtils.toInt(countInput.getText().toString());
                if (count < 1 || count > 1000) {
                    ToastUtil.show(this, "数量信息错误");
                    return;
                }
                BuyChannelActivity.start(this, adapter.getSelectedProduct(), count, totalPriceView.getText().toString());
                break;
            case R.id.btn_minus:
                // Minus never takes the count below 1; plus does not raise a count that is already
                // above 1000.
                count = StringUtils.toInt(countInput.getText().toString());
                if (count <= 1) {
                    return;
                }
                countInput.setText("" + (count - 1));

                break;
            case R.id.btn_plus:
                count = StringUtils.toInt(countInput.getText().toString());
                if (count > 1000) {
                    return;
                }
                countInput.setText("" + (count + 1));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gift, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_active menu item opens GiftCodeListActivity and consumes the selection.
        if (item.getItemId() == R.id.action_active) {
            GiftCodeListActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        Object nativeAccount = AccountManager.getUser(this);
        // Without a user, the activity shows a toast and finishes, and the return skips all the
        // setup below.
        if (nativeAccount == null) {
            ToastUtil.show(this, "用户未登录");
            finish();
            return;
        }
        adapter = new VipAdapter(products);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        adapter.setOnProductClickListener(new MultVipBuyItemListener(this));

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        titleView.setText("团购会员");
        // The default tips text stays unless ShareConfig holds a non-empty mult_vip_tips value.
        String vipTips = ShareConfig.getInstance().getString(this, "mult_vip_tips");
        if (!TextUtils.isEmpty(vipTips)) {
            tipsView.setText(vipTips);
        }

        loadVipProducts();
        // Quantity input goes through ShopNameInputFilter, and every edit is reported to
        // MultVipCountWatcher.
        countInput.setFilters(new ShopNameInputFilter[]{new ShopNameInputFilter(this)});
        countInput.addTextChangedListener(new MultVipCountWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_buy_mult;
    }

}
