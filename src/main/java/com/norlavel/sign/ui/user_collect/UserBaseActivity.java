/*
 * Shows three collection rows, for phone, username and qywx. When AccountManager returns a user,
 * each row gets fixed text reporting one collected item and a details link, and becomes clickable.
 * Every row opens the same user-info dialog. With no user, the rows keep their layout text and get
 * no click listener.
 */
package com.norlavel.sign.ui.user_collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.R;

public class UserBaseActivity extends BaseActivity {

    /**
     * Static launcher, so callers need only an Activity; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserBaseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return 2131492931;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        TextView status_phone = findViewById(R.id.status_phone);
        TextView text_phone = findViewById(R.id.text_phone);
        TextView status_username = findViewById(R.id.status_username);
        TextView text_username = findViewById(R.id.text_username);
        TextView status_qywx = findViewById(R.id.status_qywx);
        TextView text_qywx = findViewById(R.id.text_qywx);

        // The check runs once, from onCreate, so logging in while this screen is open does not
        // refresh the rows.
        if (AccountManager.getUser(this) != null) {
            status_phone.setText("收集情况：已收集1条");
            status_username.setText("收集情况：已收集1条");
            status_qywx.setText("收集情况：已收集1条");

            text_phone.setText("收集内容：查看详情");
            text_username.setText("收集内容：查看详情");
            text_qywx.setText("收集内容：查看详情");

            text_phone.setOnClickListener(this);
            text_username.setOnClickListener(this);
            text_qywx.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_phone:
            case R.id.text_username:
            case R.id.text_qywx:
                // All three rows share one dialog, so what it shows does not depend on which row
                // was tapped.
                DialogUtils.showUserInfo(this);
                break;
        }

        // Super runs after the switch, so BaseActivity still receives every click, including ids
        // not handled here.
        super.onClick(v);
    }
}
