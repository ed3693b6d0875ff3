/*
 * Shows the user's invite reward, pending withdrawal amount and invite code, and lets the user
 * share an invite link or request a withdrawal. onCreate binds the views, sets up the tab pager
 * and calls loadInviteInfo. Its InviteInfoSubscriber fills mInviteInfo and the amount fields, then
 * calls refreshViews. The withdraw button opens a dialog whose WithdrawCallback calls
 * submitWithdraw, and WithdrawSubscriber then pushes the new amounts back through updateAmounts.
 * The package-private fields are the state these helper classes write into, and each network call
 * is added to subscriptions.
 */
package com.norlavel.sign.ui.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.AppUtils;
import androidx.appcompat.app.AlertDialog;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.BaseLoginActivity;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.InviteInfo;
import com.norlavel.sign.LoginGuide;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.MoneyFormat;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.ShareHelper;
import com.norlavel.sign.TabPagerAdapter2;
import com.norlavel.sign.UserInfo;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.google.android.material.tabs.TabLayout;
import com.v5qm.app.at.Boxkey;

import java.util.ArrayList;
import java.util.List;

public class InviteConsoleActivity extends BaseLoginActivity {
    private TextView rewardTv;
    private TextView drawingTv;
    private TextView inviteCodeTv;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter2 adapter;

    /**
     * Set by InviteInfoSubscriber and null until the first successful load; while it is null,
     * refreshViews, the withdraw button and the rule menu item do nothing.
     */
    InviteInfo mInviteInfo;
    /**
     * Amounts shown through MoneyFormat; first copied from mInviteInfo, later replaced by
     * updateAmounts after a withdrawal.
     */
    int rewardAmount;
    int pendingAmount;
    String inviteCode;

    /**
     * Stops without any message if LoginGuide.checkLogin returns false or no user id is stored.
     * The request runs on the io scheduler, and its result is delivered on the main-thread
     * scheduler, where the subscriber touches the views.
     */
    private void loadInviteInfo(){
        if (!LoginGuide.checkLogin(this, true)) {
            return;
        }
        String userId = PermissionUtil.getUserId(this);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Subscription subscription = ApiClientHolder.getApi().getInviteInfo(userId, PermissionUtil.getDeviceId(this))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new InviteInfoSubscriber(this));
        subscriptions.add(subscription);
    }

     final void refreshViews() {
        // Amounts set by updateAmounts before the first load are kept but not shown until
        // mInviteInfo arrives.
        if (mInviteInfo == null) {
            return;
        }
        rewardTv.setText(MoneyFormat.format(rewardAmount));
        drawingTv.setText(MoneyFormat.format(pendingAmount));
        inviteCodeTv.setText(inviteCode);
    }

    public void updateAmounts(int reward, int pending) {
        this.rewardAmount = reward;
        this.pendingAmount = pending;
        refreshViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.withdrawBtn) {
            // Opens the dialog only when a positive minimum is set and the reward in mInviteInfo
            // reaches it, e.g. minimum 1000 and reward 1500. With reward 500 a toast quotes the
            // formatted minimum, and with minimum 0 or no info nothing happens. The check reads
            // mInviteInfo, not the rewardAmount field.
            if (mInviteInfo != null && mInviteInfo.getMinWithdrawAmount() > 0 && mInviteInfo.getRewardAmount() >= mInviteInfo.getMinWithdrawAmount()) {
                DialogUtils.showWithdrawDialog(this, new WithdrawCallback(this));
                return;
            }
            if (mInviteInfo != null && mInviteInfo.getMinWithdrawAmount() > 0) {
                ErrorLogger.showToast(this, "提现金额不能小于" + MoneyFormat.format(mInviteInfo.getMinWithdrawAmount()) + "(元)");
            }
            return;
        }
        if (id == R.id.copyCode) {
            if (mInviteInfo != null) {
                boolean b = TextUtils.isEmpty(mInviteInfo.getInviteCode());
            }
            // Shares with the stored user's nickname, or with an empty string when no user
            // response or data is stored.
            ApiResponse<UserInfo> apiResponse = AccountManager.getUserResponse(this);
            String userId = "";
            if (apiResponse != null && apiResponse.getData() != null) {
                userId = apiResponse.getData().getNickname();
            }
            ShareHelper.getInstance().shareInviteLink(this, mInviteInfo, userId);
        }
       }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_console;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews runs after super.onCreate so that findViewById sees the layout from
        // getLayoutId, and before the pager setup that uses viewPager and tabLayout.
        bindViews();
        adapter = new TabPagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        loadInviteInfo();
    }


    private void bindViews() {
        rewardTv = findViewById(R.id.rewardCount);
        drawingTv = findViewById(R.id.codeWithdrawing);
        inviteCodeTv = findViewById(R.id.inviteCode);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.withdrawBtn).setOnClickListener(this);
        findViewById(R.id.copyCode).setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.inviteDesc) {
            return super.onOptionsItemSelected(item);
        }
        // The description item is consumed even before the info has loaded, and in that case no
        // dialog is shown.
        if (mInviteInfo == null) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setTitle("邀请奖励说明")
                .setMessage(mInviteInfo.getRuleDescription())
                .setPositiveButton("确认", null)
                .create()
                .show();
        return true;
    }

    final void submitWithdraw(String cardType, String bankName, String cardNumber) {
        // Returns before the waiting dialog is shown when no user is stored, so no dialog is left
        // to dismiss.
        UserInfo user = AccountManager.getUser(this);
        if (user == null) {
            return;
        }
        // WithdrawSubscriber dismisses this dialog on both success and error.
        DialogUtils.showWaitingDialog(this);
        // One timestamp string is both passed to Boxkey.e and sent with the withdraw request.
        String timestamp = "" + System.currentTimeMillis();
        // Request signature over the user id and the withdraw fields
        List<String> ids = new ArrayList<>();
        ids.add("" + user.getUserId());
        ids.add(cardType);
        ids.add(bankName);
        ids.add(cardNumber);
        String sign = Boxkey.e(this, ids, timestamp);
        Subscription subscription = ApiClientHolder.getApi().withdraw(cardType, bankName, cardNumber, timestamp, sign)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new WithdrawSubscriber(this));
        subscriptions.add(subscription);
    }


    /**
     * Starts the screen only from an Activity context; any other Context returns without starting
     * anything.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, InviteConsoleActivity.class);
        if (!(context instanceof Activity)) {
            return;
        }
        context.startActivity(i);
    }
}
