/*
 * Home screen with a drawer and two tabs, which swap HomeFragment and StyleListFragment into one
 * frame and retint the tab, menu and VIP icons. When a style name is confirmed in
 * StyleNameDialogFragment, requestSignDetail sends a create-sign request, and its
 * SignOpenSubscriber opens the result or reopens the dialog. Each onResume refreshes the stored
 * user through UserRefreshSubscriber, which may hide the VIP icon. Network subscriptions go into
 * the inherited subscriptions collection. Back presses close the drawer, or need a second quick
 * press to exit.
 */
package com.norlavel.sign.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.AdManager2;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.AppInitializer;
import com.norlavel.sign.BaseDrawerActivity;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.HomeFragment;
import com.norlavel.sign.ImageTintUtils;
import com.norlavel.sign.LoginFlow;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.SignItem;
import com.norlavel.sign.SignPickListener;
import com.norlavel.sign.StyleListFragment;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.WXPayHandler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.norlavel.sign.ui.FirstActivity;
import com.v5qm.app.at.Boxkey;

public class MainActivity extends BaseDrawerActivity implements SignPickListener {

    private ImageView menuIcon;
    private ImageView vipIcon;
    private ImageView signTabIcon;
    private ImageView templateTabIcon;
    private HomeFragment homeFragment;
    private StyleListFragment mineFragment;
    /**
     * Time of the last back press that only showed the exit toast; it is 0 until then, so the
     * first press never exits.
     */
    private long lastBackPressTime;

    @Override
    public void onStyleNameConfirmed(StyleNameDialogFragment dialog, SignItem item, String styleName, int mode) {
        // A null item or an empty name ends here, with no request and no dialog.
        if (item == null || TextUtils.isEmpty(styleName)) {
            return;
        }
        requestSignDetail(styleName, item.getSignId(), mode);
    }

    private void requestSignDetail(String styleName, int signId, int mode) {
        // The waiting dialog is shown before the user check; the no-user branch dismisses it, and
        // otherwise SignOpenSubscriber does.
        DialogUtils.showWaitingDialog(this);
        UserInfo user = AccountManager.getUser(this);
        if (user == null || user.getUserId() == null) {
            ToastUtil.show(this, "用户未登录");
            DialogUtils.dismissDialog();
            // With no logged-in user, the task is cleared and FirstActivity is started instead of
            // sending the request.
            FirstActivity.startClearTask(this);
            return;
        }
        // The same timestamp string is passed to Boxkey.c and to createSign.
        String timestamp = "" + System.currentTimeMillis();
        String sign = Boxkey.c(this, user.getUserId(), styleName, signId, timestamp);
        // mode and styleName travel with the subscriber, so a retry reuses the mode and the
        // history saves the same name.
        Subscription subscription = ApiClientHolder.getApi().createSign(styleName, signId, timestamp, sign)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new SignOpenSubscriber(this, mode, styleName));
        subscriptions.add(subscription);
    }

    /**
     * Opened by a tap on the home tab (mode 0), and reopened by SignOpenSubscriber when the server
     * answers code 1011, keeping the same mode.
     */
    public void showStyleNameDialog(int mode) {
        FragmentManager fm = getSupportFragmentManager();
        StyleNameDialogFragment dialog = StyleNameDialogFragment.newInstanceWithMode(mode);
        dialog.show(fm, "StyleNameDialogFragment_STYLE_NAME");
    }

    /**
     * Both fragments are created once here and reused by every switchTab call, so each tab keeps
     * one instance; the home tab is selected at start.
     */
    private void initViews2() {
        menuIcon = findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(this);
        vipIcon = findViewById(R.id.vipIcon);
        vipIcon.setOnClickListener(this);
        findViewById(R.id.homeTab).setOnClickListener(this);
        findViewById(R.id.mine).setOnClickListener(this);
        signTabIcon = findViewById(R.id.signTabIcon);
        templateTabIcon = findViewById(R.id.templateTabIcon);
        homeFragment = HomeFragment.newInstance();
        mineFragment = StyleListFragment.newInstance();
        switchTab(R.id.homeTab);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.menuIcon) {
            closeDrawer();
            return;
        }
        if (id == R.id.homeTab || id == R.id.mine) {
            switchTab(v.getId());
        }
    }

    private void switchTab(int id) {
        UserInfo user = AccountManager.getUser(this);
        // VIP users get the accent tint on the VIP icon on either tab; other users get white on
        // home and the hint color on mine.
        boolean isVip = user != null && user.isVip();
        if (id == R.id.homeTab) {
            // Home tab: sign icon in the hint color, template icon in the theme color, menu icon
            // white.
            getSupportFragmentManager().beginTransaction().replace(R.id.renderFrame, this.homeFragment).commit();
            ImageTintUtils.setTintList(this.signTabIcon, ColorStateList.valueOf(ColorUtil.getColor(this, R.color.fontHint)));
            ImageTintUtils.setTintList(this.templateTabIcon, ColorStateList.valueOf(ColorUtil.getColor(this, R.color.fontThemeColor)));
            ImageTintUtils.setTintList(this.menuIcon, ColorStateList.valueOf(ColorUtil.getColor(this, R.color.fontWhite)));
            ImageTintUtils.setTintList(this.vipIcon, ColorStateList.valueOf(ColorUtil.getColor(this, !isVip ? R.color.fontWhite : R.color.colorAccent)));
            return;
        }
        // Ids other than the two tabs change nothing.
        if (id != R.id.mine) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.renderFrame, this.mineFragment).commit();
        // The mine tab reverses the two tab tints and dims the menu icon.
        this.signTabIcon.setSelected(false);
        ImageTintUtils.setTintList(this.signTabIcon, ColorStateList.valueOf(ColorUtil.getColor(this, R.color.fontThemeColor)));
        ImageTintUtils.setTintList(this.templateTabIcon, ColorStateList.valueOf(ColorUtil.getColor(this, R.color.fontHint)));
        ImageTintUtils.setTintList(this.vipIcon, ColorStateList.valueOf(ColorUtil.getColor(this, !isVip ? R.color.fontHint : R.color.colorAccent)));
        ImageTintUtils.setTintList(this.menuIcon, ColorStateList.valueOf(ColorUtil.getColor(this, R.color.fontHint)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager2.getInstance().load(this, true, subscriptions);
        WXPayHandler.getInstance().register(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        DialogUtils.showNotice(this);
        new LoginFlow().start(this, true, subscriptions, null);
        // initViews2 runs after super.onCreate so that findViewById can reach the views of the
        // layout from getLayoutId.
        initViews2();
        ApiResponse<UserInfo> userResp = AccountManager.getUserResponse(this);
        // The first-login flag is cleared and saved back, so later launches read it as false.
        if (userResp != null && userResp.getData() != null && userResp.getData().isFirstLogin()) {
            userResp.getData().setFirstLogin(false);
            AccountManager.saveUserResponse(this, userResp);
        }
        // A failure in AppInitializer is logged, and onCreate still goes on to BitmapSaver.init.
        try {
            AppInitializer.getInstance().init(this);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        BitmapSaver.init(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the WXPayHandler registration made in onCreate.
        WXPayHandler.getInstance().unregister();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open left drawer takes the back press and closes, with no exit handling.
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                setDrawerOpen(false);
                return true;
            }
            // Second back press within two seconds exits
            long currentTime = System.currentTimeMillis();
            // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, so the second press
            // finishes the activity and also reaches super.onKeyDown. Presses 2500 ms apart only
            // show the toast again and reset the time.
            if (currentTime - lastBackPressTime <= 2000) {
                finish();
            } else {
                lastBackPressTime = currentTime;
                ToastUtil.show(this, "再按一次退出");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task and leaves MainActivity as
        // its root; NEW_TASK also lets a non-Activity context start it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is reloaded on every resume, including the first one after onCreate.
        loadUserInfo();
    }

    private void loadUserInfo() {
        Subscription subscription = ApiClientHolder.getApi().getUserInfo(PermissionUtil.getUserId(this))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new UserRefreshSubscriber(this));
        subscriptions.add(subscription);
    }

    public void hideVipIcon() {
        // GONE also frees the icon's space in the layout.
        vipIcon.setVisibility(View.GONE);
    }
}
