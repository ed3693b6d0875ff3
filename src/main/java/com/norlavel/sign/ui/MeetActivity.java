/*
 * Daily check-in screen for the logged-in user. onCreate loads the current user and leaves if
 * there is none; otherwise it fetches check-in info on an IO thread and hands it to
 * MeetSignObserver on the main thread. updateDays fills a five-day strip of reward amounts from
 * ShareConfig around the user's day count, highlights the current day and shows the next day's
 * reward. Back and the home button both go through finishToMain, which first opens MainActivity
 * when this screen is the task root.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.AppUtils;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.ShareConfig;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.norlavel.sign.ui.main.MainActivity;

public class MeetActivity extends BaseActivity {

    private TextView dayText;
    private TextView amountText;
    private UserInfo user;

    /**
     * When this is the only activity in its task, finishing alone would leave the app, so
     * MainActivity is started first with CLEAR_TOP.
     */
    private void finishToMain() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meet;
    }

    private void initViews() {
        this.dayText = findViewById(R.id.tv_day);
        this.amountText = findViewById(R.id.tv_coin);
    }

    private void loadMeetInfo(Context context) {

        // Returns without making a request when no network is available.
        if (!AppUtils.isNetworkAvailable(context, true)) {
            return;
        }

        Subscription subscription = ApiClientHolder.getApi().getMeetInfo(PermissionUtil.getUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MeetSignObserver(this, context));
        this.subscriptions.add(subscription);
    }

    final void updateDays() {
        try {
            TextView[] amountViews = new TextView[]{
                    (TextView) findViewById(R.id.tv_coin0),
                    (TextView) findViewById(R.id.tv_coin1),
                    (TextView) findViewById(R.id.tv_coin2),
                    (TextView) findViewById(R.id.tv_coin3),
                    (TextView) findViewById(R.id.tv_coin4)};
            TextView[] dayLabelViews = new TextView[]{
                    (TextView) findViewById(R.id.tv_day0),
                    (TextView) findViewById(R.id.tv_day1),
                    (TextView) findViewById(R.id.tv_day2),
                    (TextView) findViewById(R.id.tv_day3),
                    (TextView) findViewById(R.id.tv_day4)};
            // n is the day count of the user loaded in onCreate.
            int n = this.user.getDay();
            int[] amounts = new int[5];
            int[] dayLabels = new int[5];
            // Five days are shown: days 1-5 at first, later two days before to two days after the current one
            for (int i = 0; i < 5; i++) {
                int dayLabel;
                // Example: n = 7 gives labels 5 to 9, while n = 2 gives labels 1 to 5.
                if (n <= 3) {
                    dayLabel = i + 1;
                } else {
                    dayLabel = n + i - 2;
                }
                dayLabels[i] = dayLabel;
                // Each amount is the configured reward for that day label.
                amounts[i] = ShareConfig.getInstance().getEverydayMeetTime(this, dayLabel);
            }
            for (int i = 0; i < 5; i++) {
                amountViews[i].setText("+" + amounts[i]);
                dayLabelViews[i].setText("第 " + dayLabels[i] + " 天");
            }

            for (int i = 0; i < 5; i++) {
                // Only the slot labelled n is selected. That is slot n - 1 while n is 1 to 3, and
                // the middle slot after that; with n = 0 no slot is selected.
                if (dayLabels[i] == n) {
                    amountViews[i].setSelected(true);
                    dayLabelViews[i].setSelected(true);
                } else {
                    amountViews[i].setSelected(false);
                    dayLabelViews[i].setSelected(false);
                }
            }
            this.dayText.setText("" + n);
            // Both branches pick the slot labelled n + 1, the next day's reward. For example, n =
            // 2 reads amounts[2], label 3, and n = 7 reads amounts[3], label 8.
            if (n <= 3) {
                this.amountText.setText("+" + amounts[n]);
            } else {
                this.amountText.setText("+" + amounts[3]);
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initViews();
        this.user = AccountManager.getCurrentUser(this);
        // Without a logged-in user there is nothing to load, so the screen shows a toast and
        // closes.
        if (this.user == null) {
            ToastUtil.show(this, "用户未登录");
            finish();
            return;
        } else {
            this.loadMeetInfo(this);
            return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_meet_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it always goes through finishToMain.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        this.finishToMain();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_coinlog:
                CoinLogActivity.start(this);

            // After opening the coin log this falls through to super. Home returns true because it
            // has been handled.
            break;
            case android.R.id.home:
                this.finishToMain();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
