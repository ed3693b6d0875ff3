/*
 * Password reset screen with two steps: requesting a code for an email address behind a captcha,
 * then submitting the email, the code and the new password twice. Each step validates input
 * locally first and stops at the first bad field, which is marked with setError. Requests run on
 * the io scheduler with results observed on the main scheduler, and each subscription is added to
 * the inherited subscriptions collection.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseLoginActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.EmailValidator;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.R;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.norlavel.sign.view.EmailAutoCompleteTextView;

public class FindPasswordActivity extends BaseLoginActivity {
    private EditText codeInput;
    private EditText confirmInput;
    private EmailAutoCompleteTextView emailInput;
    /**
     * Hidden each time a new code is requested.
     */
    TextView messageText;
    private EditText passwordInput;

    private void bindViews() {
        this.emailInput = (EmailAutoCompleteTextView) findViewById(R.id.input_email);
        this.codeInput = (EditText) findViewById(R.id.input_code);
        this.passwordInput = (EditText) findViewById(R.id.input_password);
        this.confirmInput = (EditText) findViewById(R.id.input_confirm);
        this.messageText = (TextView) findViewById(R.id.btn_register);
    }

    public static void start(Activity from) {
        Intent intent = new Intent(from, FindPasswordActivity.class);
        from.startActivity(intent);
    }

    /**
     * Shows a waiting dialog, then calls sendResetCode with both arguments; SendCodeSubscriber
     * handles the response on the main scheduler.
     */
    final void resetPassword(String email, String pass) {
        DialogUtils.showWaitingDialog(this);
        Subscription callbackCancelKey = ApiClientHolder.getApi().sendResetCode(email, pass).observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new SendCodeSubscriber(this));
        subscriptions.add(callbackCancelKey);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_find_send_code) {
            String email = this.emailInput.getText().toString();
            if (TextUtils.isEmpty(email)) {
                this.emailInput.setError("请输入邮箱");
            } else if (!EmailValidator.isValid(email)) {
                this.emailInput.setError("邮箱格式错误");
            } else {
                // The captcha dialog gets the email and the resetpwd scene, and ResetCodeCallback
                // is created with that same email.
                this.messageText.setVisibility(View.GONE);
                DialogUtils.showCaptchaDialog(this, email, "resetpwd", new ResetCodeCallback(this, email));
            }
        } else if (id == R.id.btn_reset_password) {
            String email2 = this.emailInput.getText().toString();
            String password = this.passwordInput.getText().toString();
            String confirm = this.confirmInput.getText().toString();
            String code = this.codeInput.getText().toString();
            // Checks run in this order and only the first failure is flagged. For example, a valid
            // email with code 12345 gets the code-format error, because its length is 5 rather
            // than 6, before the passwords are checked at all.
            if (TextUtils.isEmpty(email2)) {
                this.emailInput.setError("请输入邮箱");
            } else if (!EmailValidator.isValid(email2)) {
                this.emailInput.setError("邮箱格式错误");
            } else if (TextUtils.isEmpty(code)) {
                this.codeInput.setError("请输入验证码");
            } else if (code.length() != 6) {
                this.codeInput.setError("验证码格式错误");
            } else if (TextUtils.isEmpty(password)) {
                this.passwordInput.setError("请输入密码");
            } else if (TextUtils.isEmpty(confirm)) {
                this.confirmInput.setError("请再次输入密码");
            } else if (!password.equals(confirm)) {
                // The match uses String.equals, so it is exact and case-sensitive.
                this.confirmInput.setError("两次密码输入不一致");
            } else {
                DialogUtils.showWaitingDialog(this);
                Subscription callbackCancelKey = ApiClientHolder.getApi().resetPassword(email2, password, code).observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new ResetPasswordSubscriber(this));
                subscriptions.add(callbackCancelKey);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the screen, and the event is still passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }
}
