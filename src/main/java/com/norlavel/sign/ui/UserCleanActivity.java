package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.LoginGuide;
import com.norlavel.sign.R;
import com.norlavel.sign.StringMd5;
import com.norlavel.sign.UserInfo;

/**
 * First step of deleting the account: tells what is lost, then leads to the authorization step.
 * Signed-out users are asked to sign in instead.
 */
public class UserCleanActivity extends BaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserCleanActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_clean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.user_clean_ll).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_clean_ll) {
            UserInfo user = AccountManager.getUser(this);
            if (user == null) {
                LoginGuide.show(this);
                return;
            }
            // The account is recognised again by its avatar, which the sign-in platform reports.
            UserCleanAuthActivity.start(this, StringMd5.encode(user.getAvatarUrl()));
        }
        super.onClick(v);
    }
}
