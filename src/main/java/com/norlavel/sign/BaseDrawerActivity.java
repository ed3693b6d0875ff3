/*
 * Adds a navigation drawer with a user-info header to the activities that extend it. onCreate
 * finds the NavigationView, inflates the header and takes the DrawerLayout from the view's parent.
 * initViews then binds the header views and listeners. updateUserView fills the header from the
 * stored user response when the views are bound and again on every resume. refreshUserInfo fetches
 * fresh data in the background. A menu selection launches a screen and then toggles the drawer.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norlavel.sign.ui.QFeedbackActivity;
import com.norlavel.sign.ui.SettingsActivity;
import com.norlavel.sign.ui.deprecated.DeprecatedFeatureActivity;
import com.norlavel.sign.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

public abstract class BaseDrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private NavigationView navigationView;
    private View headerView;
    /**
     * Taken from the NavigationView's parent, so the layout must place that view directly inside a
     * DrawerLayout or the cast fails. It stays null when there is no navigationView, and the
     * drawer methods check for that.
     */
    protected DrawerLayout drawerLayout;
    private ImageButton settingsButton;
    private CircleImageView avatarView;
    //用户名
    private TextView nicknameView;
    private TextView subtitleView;
    //VIP标签
    private TextView vipLabelView;
    //VIP等级标签
    private ImageView vipIconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationView = findViewById(R.id.navigationView);
        if (navigationView != null) {
            //监听navigation的点击
            navigationView.setNavigationItemSelectedListener(this);
            headerView = navigationView.inflateHeaderView(R.layout.base_drawer_header);
            drawerLayout = ((DrawerLayout) navigationView.getParent());
        }
        // Runs even when no NavigationView exists; bindDrawerViews is reached only through
        // initViews, so an override must call super to keep the header bound.
        initViews();
    }

    protected void initViews() {
        bindDrawerViews();
    }

    //开始菜单点击事件
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_feature: {
                DeprecatedFeatureActivity.start(this);
                break;
            }
            //意见反馈
            case R.id.nav_suggest: {
                // When hasPermissions returns false, the default sign-in dialog opens instead of
                // feedback, and the break still reaches the drawer toggle below.
                if (!PermissionUtil.hasPermissions(this)) {
                    DialogUtils.showDefaultSignIn(this);
                    break;
                }
                QFeedbackActivity.start(this);
                break;
            }
            //设置
            case R.id.nav_settings: {
                BaseActivity3.launch(this, SettingsActivity.class);
                break;
            }
            default:
                break;
        }
        //切换菜单开关
        closeDrawer();
        // Returning false keeps the tapped entry from being shown as the checked item.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer and consumes the event; any other id returns false
        // without passing through super.
        switch (item.getItemId()) {
            //系统home键
            case android.R.id.home: {
                //切换导航栏开关
                closeDrawer();
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新UI
        updateUserView();
    }

    private void bindDrawerViews() {
        // Skipped when onCreate found no drawer, which leaves every header field null.
        if (drawerLayout == null || headerView == null) return;
        avatarView = headerView.findViewById(R.id.drawerAvatar);
        nicknameView = headerView.findViewById(R.id.drawerNickname);
        subtitleView = headerView.findViewById(R.id.drawerSubTitle);
        vipLabelView = headerView.findViewById(R.id.drawerVipLabel);
        vipIconView = headerView.findViewById(R.id.drawerVipIcon);
        settingsButton = headerView.findViewById(R.id.drawerSettingsBtn);
        vipLabelView.setOnClickListener(new VipLabelClickListener(this));
        settingsButton.setOnClickListener(new DrawerClickListener(this));
        //监听抽屉事件
        drawerLayout.addDrawerListener(new DrawerSlideListener(this));
        drawerLayout.setDrawerShadow(R.drawable.shadow_right, Gravity.START);

        updateUserView();

        //头像点击
        avatarView.setOnClickListener(new AvatarClickListener(this));
    }

    //展示用户信息
    final void updateUserView() {
        // nicknameView is set only by bindDrawerViews, so activities without a header return here;
        // once it is set, the other header views are assumed bound too.
        if (nicknameView == null) return;
        ApiResponse<UserInfo> data = AccountManager.getUserResponse(this);
        // Both a missing response and a response without data show the logged-out state: fixed
        // name text, empty subtitle, both VIP views hidden and a primary-color avatar border.
        if (data == null || data.getData() == null) {
            nicknameView.setText("未登录");
            subtitleView.setText("");
            vipLabelView.setVisibility(View.GONE);
            vipIconView.setVisibility(View.GONE);
            avatarView.setBorderColor(ColorUtil.getColor(this, R.color.text_color_primary));
        } else {
            if (data.getData().isVip()) {
                //是否是vip
                vipLabelView.setText("高级会员（剩余 " + DateUtils.formatRemaining(data.getData().getExpireTime()) + "）");
                vipLabelView.setVisibility(View.VISIBLE);
                vipIconView.setVisibility(View.VISIBLE);
                vipLabelView.setTextColor(ColorUtil.getColor(this, R.color.colorAccent));
                avatarView.setBorderColor(ColorUtil.getColor(this, R.color.colorAccent));
            } else {
                vipLabelView.setText("非会员");
                vipLabelView.setVisibility(View.VISIBLE);
                vipIconView.setVisibility(View.GONE);
                vipLabelView.setTextColor(ColorUtil.getColor(this, R.color.text_color_primary));
                avatarView.setBorderColor(ColorUtil.getColor(this, R.color.text_color_primary));
            }
            String nickname = data.getData().getNickname();
            String avatar = data.getData().getAvatarUrl();
            // Loaded only for a non-empty url; otherwise the avatar already in the view is left
            // unchanged.
            if(avatar != null && avatar.length() > 0) {
                Glide.with(this).load(avatar).apply(new GlideOptions().circleCrop().placeholder(R.drawable.default_avatar)).into(avatarView);
            }
            nicknameView.setText(nickname);
        }
    }

    //刷新用户信息
    final void refreshUserInfo(boolean showError) {
        // Runs on the io scheduler with the stored token and delivers results on the main-thread
        // scheduler; showError is passed through to RefreshSubscriber.
        rx.Subscription subscription = ApiClientHolder.getApi()
                .getUserInfo(PermissionUtil.getToken(this))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new RefreshSubscriber(this, showError));
        subscriptions.add(subscription);
    }

    //设置菜单开关状态
    protected void setDrawerOpen(boolean open) {
        if (drawerLayout == null) return;
        // Acts only when the current state differs from the one requested, so asking for the
        // present state does nothing.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            if (!open) drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            if (open) drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    //切换菜单开关
    protected void closeDrawer() {
        // Because open is the negation of the same isDrawerOpen check that setDrawerOpen tests, each
        // call reaches exactly one branch: closeDrawer when the drawer is open, openDrawer when it
        // is closed.
        if (drawerLayout == null) return;
        setDrawerOpen(!drawerLayout.isDrawerOpen(Gravity.LEFT));
    }
}
