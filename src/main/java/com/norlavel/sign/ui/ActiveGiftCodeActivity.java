/*
 * Screen that redeems a gift code. The commit button checks that a code was typed and opens a
 * captcha dialog tagged "giftcode". The captcha the user enters there starts the redemption
 * request. The request shows a waiting dialog first and runs on the io scheduler. Its result
 * reaches ActiveGiftCodeSubscriber on the main thread, and its subscription joins the activity's
 * subscriptions.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.R;
import com.norlavel.sign.ToastUtil;

import rx.schedulers.Schedulers;

/**
 * Redeems a gift code: the user types the code, passes a captcha, and the server credits the
 * reward (ActiveGiftCodeSubscriber).
 */
public class ActiveGiftCodeActivity extends BaseActivity {
    private EditText codeInput;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ActiveGiftCodeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_giftcode_active;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeInput = findViewById(R.id.code_et);
        // The activity itself is the listener; onClick acts only on this button's id.
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_btn) {
            refreshCaptcha();
        }
    }

    /** Asks for a (new) captcha; a typed captcha sends the code for redemption. */
    final void refreshCaptcha() {
        final String code = codeInput.getText().toString().trim();
        // The code is trimmed first, so input of only spaces also shows the toast and opens no
        // dialog.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入兑换码");
            return;
        }
        // The lambda captures the code read now, so edits made while the dialog is open do not
        // reach the request.
        DialogUtils.showCaptchaDialog(this, code, "giftcode", captcha -> redeem(code, captcha));
    }

    private void redeem(String code, String captcha) {
        DialogUtils.showWaitingDialog(this);
        // Kept in the inherited subscriptions together with the activity's other requests.
        subscriptions.add(ApiClientHolder.getApi().activeGiftCode(code, captcha)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ActiveGiftCodeSubscriber(this)));
    }
}
