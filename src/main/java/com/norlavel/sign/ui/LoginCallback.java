/*
 * Carries the phone and password through a captcha step. Once the captcha yields a token, all
 * three values go together to the activity's login call.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.OnCaptchaListener;

class LoginCallback implements OnCaptchaListener {


    final LoginActivity activity;
    final String phone;
    final String password;

    LoginCallback(LoginActivity activity, String phone, String password) {
        this.activity = activity;
        this.phone = phone;

        this.password = password;
    }

    @Override
    public void onResult(String token) {
        activity.doLogin(phone, password, token);
    }
}
