package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LoginManager;
import com.norlavel.sign.R;
import com.norlavel.sign.ToastUtil;

/**
 * Second step of deleting the account: the user signs in again with the platform account
 * (UserCleanAuthCallback checks it is the signed-in one and sets agreed), and only then may
 * confirm the deletion, which UserCleanAuthClickListener sends.
 */
public class UserCleanAuthActivity extends BaseActivity {
    private static final String EXTRA_LOGIN_ACCOUNT = "loginAccount";

    TextView titleText;
    View logoutButton;
    ImageView platformIcon;
    /** Set once the re-authorized account matched the signed-in one. */
    boolean agreed;
    private String loginAccount;

    /**
     * loginAccount is the MD5 of the signed-in user's avatar URL.
     */
    public static void start(Activity activity, String loginAccount) {
        Intent intent = new Intent(activity, UserCleanAuthActivity.class);
        intent.putExtra(EXTRA_LOGIN_ACCOUNT, loginAccount);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_clean_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginAccount = getStringArg(savedInstanceState, EXTRA_LOGIN_ACCOUNT);
        titleText = findViewById(R.id.auth_title_tv);
        platformIcon = findViewById(R.id.auth_icon_iv);
        logoutButton = findViewById(R.id.commit_btn);
        // Selected marks the button as not yet usable; a matching authorization clears it.
        logoutButton.setSelected(true);
        logoutButton.setOnClickListener(this);
        findViewById(R.id.auth_ll).setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_LOGIN_ACCOUNT, loginAccount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.auth_ll) {
            if (!agreed) {
                DialogUtils.showWaitingDialog(this);
                LoginManager.getInstance().login(this, LoginManager.PLATFORM_QQ,
                        new UserCleanAuthCallback(this, loginAccount == null ? "" : loginAccount));
            }
        } else if (id == R.id.commit_btn) {
            if (!agreed) {
                ToastUtil.show(this, "请先完成账户授权");
                return;
            }
            new AlertDialog.Builder(this)
                    .setTitle("注销账户")
                    .setMessage("注销后账户数据将被清除且无法恢复，确定注销吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("注销", new UserCleanAuthClickListener(this))
                    .create().show();
        }
        super.onClick(v);
    }
}
