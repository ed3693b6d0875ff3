/*
 * VIP purchase screen. It shows the signed-in user's name, avatar and VIP state, lists VIP goods
 * in a three-column grid with the recommended item preselected, and shows the selected price.
 * Goods come first from a cached JSON copy, if there is one, and then from the network via
 * VipListCacheSubscriber, which is told whether the cache already filled the list. Buying opens
 * BuyChannelActivity with the selected goods and the displayed price; the other buttons open
 * multi-VIP purchase or gift-code activation.
 */
package com.norlavel.sign.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import rx.schedulers.Schedulers;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.DateUtils;
import com.norlavel.sign.GlideApp;
import com.norlavel.sign.GsonHolder;
import com.norlavel.sign.GlideOptions;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.Goods;
import com.norlavel.sign.ProductTag;
import com.norlavel.sign.R;
import com.norlavel.sign.StringUtils;
import rx.Subscription;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.VipAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipBuyActivity extends BaseActivity {

    VipAdapter goodsAdapter;

    private TextView nameText;

    private ImageView avatarView;

    private TextView levelText;

    private LinearLayout contentLayout;

    private RecyclerView recyclerView;

    private TextView priceText;

    private TextView renewButton;

    /**
     * Backing list of goodsAdapter; selectRecommendGoods replaces its contents in place, so the
     * adapter keeps the same list instance.
     */
    private List<Goods> goodsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_buy;
    }

    private void initViews() {
        nameText = findViewById(R.id.name_text);
        avatarView = findViewById(R.id.avatar_view);
        levelText = findViewById(R.id.status_text);
        contentLayout = findViewById(R.id.content_layout);
        recyclerView = findViewById(R.id.recyclerView);
        priceText = findViewById(R.id.price_text);
        renewButton = findViewById(R.id.renew_button);
        findViewById(R.id.i_buy_button).setOnClickListener(this);
        findViewById(R.id.mult_vip_layout).setOnClickListener(this);
        findViewById(R.id.gift_code_btn).setOnClickListener(this);
    }

    /**
     * With no selection the previous price text stays; otherwise cents become yuan, so 2500 shows
     * ￥25.0.
     */
    final void updatePrice() {
        Goods product = goodsAdapter.getSelectedProduct();
        if (product == null) {
            return;
        }
        int price = product.getPriceCents();
        priceText.setText("￥" + (price / 100f));
    }

    /**
     * Replaces the list, then selects the first goods whose tag equals the RECOMMEND value. If
     * none matches, the adapter's selection is left as it was, and updatePrice uses that
     * selection.
     */
    final void selectRecommendGoods(List<Goods> data) {
        goodsList.clear();
        goodsList.addAll(data);
        goodsAdapter.notifyDataSetChanged();
        for (int i = 0; i < goodsList.size(); i++) {
            Goods p = goodsList.get(i);
            if (p != null && p.getTag() != null && p.getTag().equals(ProductTag.RECOMMEND.getValue())) {
                goodsAdapter.setSelectedPosition(i);
                break;
            }
        }
        updatePrice();
    }

    /**
     * 会员商品
     */
    public void loadShop() {
        // The cache is JSON stored under HTTP_CACHE_SHOP; here VipListSubscriber only supplies,
        // through getType, the list type Gson parses into.
        String netCache = StringUtils.nullToEmpty(Preferences.getString(this, "HTTP_CACHE_SHOP", ""));
        boolean hasCache = false;
        if (!TextUtils.isEmpty(netCache)) {
            VipListSubscriber subscriber = new VipListSubscriber(this);
            Object value = GsonHolder.getInstance().fromJson(netCache, subscriber.getType());
            // A cache that parses to an empty list, or to something other than a list, is ignored
            // and leaves hasCache false.
            if (value instanceof List<?>) {
                List<Goods> data = (List<Goods>) value;
                if (data != null && data.size() > 0) {
                    selectRecommendGoods(data);
                    hasCache = true;
                }
            }
        }
        // The network request runs even when the cache has already filled the screen; hasCache
        // tells VipListCacheSubscriber which of the two cases applies.
        Subscription subscription = ApiClientHolder.getApi().getVipShop()
                .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new VipListCacheSubscriber(this, hasCache));
        subscriptions.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The adapter must exist before loadShop, because a cached list is applied synchronously
        // inside loadShop.
        goodsAdapter = new VipAdapter(goodsList);
        GridLayoutManager layoutManager = new GridLayoutManager(VipBuyActivity.this, 3);
        goodsAdapter.setOnProductClickListener(new VipItemSelectListener(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(goodsAdapter);
        setTitle("我的会员");
        UserInfo userInfo = AccountManager.getCurrentUser(this);
        // A null user takes the else branch and sees the open text; onResume then finishes the
        // screen.
        if (userInfo != null && userInfo.isVip()) {
            renewButton.setText("续费会员");
        } else {
            renewButton.setText("开通会员");
        }

        contentLayout.setVisibility(View.VISIBLE);
        loadShop();
    }

    /**
     * The user is reread from AccountManager on every resume, not only on create; with no user the
     * screen toasts and finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = AccountManager.getCurrentUser(this);
        if (userInfo == null) {
            ToastUtil.show(this, "用户未登录");
            finish();
            return;
        }
        showUserInfo(userInfo);
    }

    public void showUserInfo(final UserInfo userInfo) {
        nameText.setText(userInfo.getNickname());
        GlideApp.with(this).load(userInfo.getAvatarUrl()).apply(GlideOptions.defaultOptions()).into(avatarView);
        showVipState(userInfo);
    }

    public void showVipState(final UserInfo userInfo) {
        String vipText = "非会员";
        if (userInfo.isVip()) {
            vipText = "高级会员（剩余 " + DateUtils.formatDuration(userInfo.getVipRemainTime()) + "）";
            // Remaining time is in milliseconds; dividing by 86,400,000 drops partial days, so 3.9
            // days counts as 3 and gets colorEnable.
            int vipDay = (int) (userInfo.getVipRemainTime() / 86400000L);
            // 剩余不足3天时换色
            levelText.setTextColor(vipDay <= 3 ? ColorUtil.getColor(this, R.color.colorEnable) : ColorUtil.getColor(this, R.color.colorTheme2));
        } else {
            levelText.setTextColor(ColorUtil.getColor(this, R.color.textTipColor));
        }
        levelText.setText(vipText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_buy_button: {
                // updatePrice writes the text only when goods are selected, so empty text here
                // means no price has been shown yet.
                if (TextUtils.isEmpty(priceText.getText())) {
                    ToastUtil.show(this, "金额信息错误");
                    return;
                }

                // The selected goods and the price exactly as displayed, ￥ sign included, are
                // passed on.
                BuyChannelActivity.start(this, goodsAdapter.getSelectedProduct(), priceText.getText().toString());
                break;
            }
            case R.id.mult_vip_layout: {
                MultVipBuyActivity.start(this);
                break;
            }
            case R.id.gift_code_btn: {
                ActiveGiftCodeActivity.start(this);
                break;
            }
        }
    }
}
