/*
 * Captcha listener for password recovery that keeps the code given at creation and passes it, with
 * the returned captcha, to resetPassword.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.OnCaptchaListener;

class ResetCodeCallback implements OnCaptchaListener
{
    final FindPasswordActivity activity;

    final String code;

    ResetCodeCallback(FindPasswordActivity activity, String code)
    {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onResult(String captcha)
    {
        activity.resetPassword(code, captcha);
    }
}
