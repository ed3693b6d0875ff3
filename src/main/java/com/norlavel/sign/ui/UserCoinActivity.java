/*
 * Coin shop screen. It shows the signed-in user's name, avatar and balance, loads coin goods into
 * a three-column grid, and pays for the selected goods through WeChat or Alipay via PayDispatcher.
 * A reward-video row appears only for non-VIP users, and only when remote config enables it and
 * today's watched count is below the configured maximum. Network requests run on the IO scheduler,
 * deliver on the main scheduler and are kept in the inherited subscriptions collection. Back and
 * the home button go through backToMain.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.AdManager;
import rx.schedulers.Schedulers;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.CoinListAdapter;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.GlideApp;
import com.norlavel.sign.GlideOptions;
import com.norlavel.sign.LogUtils;
import com.norlavel.sign.PayDispatcher;
import com.norlavel.sign.PayType;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.Goods;
import com.norlavel.sign.R;
import com.norlavel.sign.ShareConfig;
import com.norlavel.sign.StringUtils;
import rx.Subscription;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.DateUtils;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class UserCoinActivity extends BaseActivity {

    /**
     * Created in onCreate over goodsList; updatePayButtons and onClick read its selected goods,
     * which may be null.
     */
    CoinListAdapter goodsAdapter;

    private RecyclerView recyclerView;

    private TextView nameText;

    private ImageView avatarView;

    private TextView balanceText;

    private LinearLayout rewardLayout;

    private TextView tipsText;

    private Button wechatPayButton;

    private Button alipayPayButton;

    List<Goods> goodsList = new ArrayList<>();

    /**
     * Checks in order: a VIP user never sees the reward video, then the ad switch config must
     * enable it, then today's count must be below the configured maximum.
     */
    private boolean canWatchRewardVideo() {
        if (PermissionUtil.isVip(this)) {
            return false;
        }
        // 配置是否打开
        Boolean enable = false;
        // Only the second character of ad_switchs matters here; the feature is on when that
        // character parses to 1, and a missing value or one shorter than two characters keeps it
        // off.
        String adControl = ShareConfig.getInstance().getString(this, "ad_switchs");
        if (!TextUtils.isEmpty(adControl) && adControl.length() >= 2) {
            char c = adControl.charAt(1);
            enable = StringUtils.toInt("" + c) == 1;
        }
        // 关闭则取消
        if (!enable) {
            return false;
        }
        // 配置最大显示次数
        int totalMaxCount = ShareConfig.getInstance().getInt(UserCoinActivity.this, "video_max_count_number");
        // 今日显示次数
        String todayShowVideo = StringUtils.nullToEmpty(Preferences.getString(this, "TODAY_VIDEO_SHOW_COUNT", ""));
        int todayShowCount = 0;
        // The stored value has the form day_count. It counts only when the split gives exactly two
        // parts and the day equals DateUtils.getToday(); otherwise today's count is 0. For
        // example, with today D, the value D_2 gives 2, while a value from an earlier day gives 0.
        if (!TextUtils.isEmpty(todayShowVideo) && todayShowVideo.contains("_")) {
            String today = DateUtils.getToday();
            String[] showCount = todayShowVideo.split("_");
            if (showCount != null && showCount.length == 2 && today.equals(showCount[0])) {
                todayShowCount = StringUtils.toInt(showCount[1]);
            }
        }
        LogUtils.logDebug("checkCanReward == " + String.format("max:%s, today:%s", "" + totalMaxCount, todayShowVideo));
        // 未超限
        boolean canReward = totalMaxCount >= 0 && todayShowCount >= 0 && totalMaxCount - todayShowCount > 0;
        // canReward needs both values non-negative and the maximum above today's count: a maximum
        // of 3 with 2 shown allows one more, 3 with 3 shown does not, and a maximum of 0 never
        // allows.
        if (!canReward) {
            LogUtils.logDebug("checkCanReward == false");
        } else {
            LogUtils.logDebug("checkCanReward == true");
        }
        return canReward;
    }

    /**
     * When this activity is the root of its task, MainActivity is started before finishing so the
     * task is not left empty; otherwise finishing just returns to the previous screen.
     */
    private void backToMain() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    /**
     * Must run before anything uses the view fields; onCreate calls it first, even before the
     * login check.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        nameText = findViewById(R.id.name_text);
        avatarView = findViewById(R.id.avatar_view);
        balanceText = findViewById(R.id.status_text);
        rewardLayout = findViewById(R.id.reward_layout);
        tipsText = findViewById(R.id.tips_text);
        wechatPayButton = findViewById(R.id.wechat_pay_button);
        alipayPayButton = findViewById(R.id.alipay_pay_button);
        findViewById(R.id.wechat_pay_button).setOnClickListener(this);
        findViewById(R.id.alipay_pay_button).setOnClickListener(this);
        findViewById(R.id.reward_video_button).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_coin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        UserInfo userInfo = AccountManager.getCurrentUser(this);
        // Without a signed-in user the screen toasts and finishes before the adapter is built, so
        // goodsAdapter stays null on that path.
        if (userInfo == null) {
            ToastUtil.show(this, "用户未登录");
            finish();
            return;
        }
        showUserInfo(userInfo);
        goodsAdapter = new CoinListAdapter(goodsList);
        GridLayoutManager layoutManager = new GridLayoutManager(UserCoinActivity.this, 3);
        goodsAdapter.setOnProductClickListener(new UserCoinSelectListener(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(goodsAdapter);
        loadCoinShop();
        // 文案
        String tips = ShareConfig.getInstance().getString(this, "coin_shop_tips");
        // Without coin_shop_tips in the config, the tips line is hidden rather than left blank.
        if (!TextUtils.isEmpty(tips)) {
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
        } else {
            tipsText.setVisibility(View.GONE);
        }
        // 更新可看视频
        updateRewardVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called only from onCreate; onResume does not recheck, so the row keeps the visibility it had
     * when the screen was created.
     */
    private void updateRewardVisibility() {
        if (canWatchRewardVideo()) {
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rereads the user from the server with the stored token; UserCoinSubscriber receives the
     * result on the main scheduler.
     */
    final void loadUserInfo() {
        String token = PermissionUtil.getToken(this);
        Subscription subscription = ApiClientHolder.getApi().getUserInfo(token)
                .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new UserCoinSubscriber(this));
        subscriptions.add(subscription);
    }

    /**
     * The price is in cents and shown as a float in yuan, so 1990 gives ￥19.9 and 600 gives ￥6.0.
     * With no selection, both buttons show only their label and a trailing space.
     */
    final void updatePayButtons() {
        Goods product = goodsAdapter.getSelectedProduct();
        String priceText = "";
        if (product != null) {
            priceText = "￥" + product.getPrice() / 100f;
        }
        wechatPayButton.setText("微信购买 " + priceText);
        alipayPayButton.setText("支付宝购买 " + priceText);
    }

    /**
     * Fetches the coin goods without a token; UserCoinObserver receives the result on the main
     * scheduler.
     */
    public void loadCoinShop() {
        Subscription subscription = ApiClientHolder.getApi().getCoinShop()
                .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new UserCoinObserver(this));
        subscriptions.add(subscription);
    }

    public void showUserInfo(final UserInfo userInfo) {
        nameText.setText(userInfo.getNickname());
        GlideApp.with(this).load(userInfo.getAvatarUrl()).apply(GlideOptions.defaultOptions()).into(avatarView);
        showBalance(userInfo);
    }

    /**
     * A balance below 100, such as 99, uses the colorEnable color; 100 or more uses colorTheme2.
     */
    public void showBalance(final UserInfo userInfo) {
        String balance = "" + userInfo.getBalance();
        balanceText.setText("我的墨点：" + balance);
        balanceText.setTextColor(userInfo.getBalance().intValue() < 100 ? ColorUtil.getColor(this, R.color.colorEnable) : ColorUtil.getColor(this, R.color.colorTheme2));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_pay_button: {
                if (!me.shaohui.shareutil.d.e(3, this)) {
                    ToastUtil.show(this, "微信未安装，无法支付");
                    return;
                }
                // A null selection is passed through; pay then returns before showing any dialog.
                pay(PayType.TypeWechat, goodsAdapter.getSelectedProduct());
                break;
            }
            case R.id.alipay_pay_button: {
                pay(PayType.TypeAlpay, goodsAdapter.getSelectedProduct());
                break;
            }
        }
    }

    /**
     * Shows the loading dialog, then hands the inherited subscriptions, the channel and the goods
     * to PayDispatcher, with UserCoinPaymentCallback for the result. Goods that carry an ad id
     * also get that ad loaded for the same channel.
     */
    private void pay(PayType payType, Goods product) {
        if (product == null) {
            return;
        }
        DialogUtils.showLoadingDialog(this, "正在支付...");
        PayDispatcher.getInstance().pay(this, subscriptions, payType, product, new UserCoinPaymentCallback(this));
        if (!TextUtils.isEmpty(product.getAdId())) {
            AdManager.getInstance().loadAd(this, product.getAdId(), payType);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_simple, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Back is consumed here and goes through backToMain, so it behaves like the toolbar home
     * button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                backToMain();
                return true;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                backToMain();
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Starts the screen from the given Context; the intent carries no extras.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, UserCoinActivity.class);
        context.startActivity(intent);
    }
}
