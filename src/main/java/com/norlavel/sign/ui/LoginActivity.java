/*
 * Login screen for a phone number or email plus password. A tap on the login button validates the
 * fields, hashes the password together with a key from ContextKeyProvider and passes the user name
 * through BoxDec.e. Depending on a stored config switch, it then either opens a captcha dialog or
 * calls doLogin directly. doLogin shows a waiting dialog, sends the request on an IO thread and
 * hands the result to LoginObserver on the main thread.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.ContextKeyProvider;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.EmailValidator;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.PasswordHasher;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.ShareConfig;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.v5qm.app.at.BoxDec;

public class LoginActivity extends BaseActivity {
    private EditText phoneInput;
    private EditText passwordInput;
    /**
     * Set to the activity itself in the constructor and used for the messages in validateInput.
     */
    private Context context;

    public LoginActivity() {
        this.context = this;
    }

    /**
     * A non-empty PhoneNum extra fills in the user name and moves focus to the password field, so
     * the user only has to type the password.
     */
    private void fillPhoneFromIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            String phone = intent.getStringExtra("PhoneNum");
            if (phone != null && phone.length() > 0) {
                phoneInput.setText(phone);
                passwordInput.requestFocus();
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * phone and password arrive already transformed by onBtnClick. code is the captcha answer, or
     * empty when none was asked for. The request also carries the id from
     * PermissionUtil.getUserId.
     */
    final void doLogin(String phone, String password, String code) {
        DialogUtils.showWaitingDialog(this);
        final Subscription subscription = ApiClientHolder.getApi()
                .login(PermissionUtil.getUserId(this), phone, password, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LoginObserver(this));
        subscriptions.add(subscription);
    }

    /**
     * Checks stop at the first failure and show its message, in this order: empty user name, empty
     * password, a user name that is neither a phone number nor an email, and a password under 6
     * characters. Example: a well-formed user name with password 12345 fails only the length
     * check.
     */
    private boolean validateInput() {
        String phone = phoneInput.getText().toString();

        if (phone == null || phone.length() == 0) {
            ErrorLogger.showMessage(this.context, "用户名不能为空");
            return false;
        } else {
            String pwd = passwordInput.getText().toString();
            if (pwd == null || pwd.length() == 0) {
                ErrorLogger.showMessage(this.context, "密码不能为空");
                return false;
            } else if(!EmailValidator.isPhoneNumber(phone) && !EmailValidator.isEmail(phone)){
                ErrorLogger.showMessage(this.context, "用户名格式错误");
                return false;
            }

            if(pwd.length() < 6){
                ErrorLogger.showMessage(this.context, "密码不少于6个字符");
                return false;
            }else{
                return true;
            }
        }
    }

    public void initViews() {
        this.phoneInput = findViewById(R.id.phone);
        this.passwordInput = findViewById(R.id.password);
        fillPhoneFromIntent();
    }

    /**
     * Dispatches on the id of the clicked view: either login or forgotten password.
     */
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login: {

                String phone = phoneInput.getText().toString();
                final String pwd = passwordInput.getText().toString();


                if(!validateInput())
                {
                    return;
                }

                // The key is appended to the raw password before hashing, and only the resulting
                // hash is sent.
                String pwdHashes = PasswordHasher.hash(pwd + ContextKeyProvider.getKey(this));
                String phonenum = BoxDec.e(phone);

                // A verification code is required first when the server config asks for it
                if (ShareConfig.getInstance().getBoolean(this,"login_vcode_switch")) {
                    final String userName = phonenum;
                    final String passWord = pwdHashes;

                    // LoginCallback receives the same transformed user name and hashed password
                    // that doLogin would otherwise get.
                    DialogUtils.showCaptchaDialog(this, phonenum, "login", new LoginCallback(this, userName, passWord));
                } else {
                    doLogin(phonenum, pwdHashes, "");
                }

                break;

            }
            case R.id.btn_forget_pwd: {
                FindPasswordActivity.start(this);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
