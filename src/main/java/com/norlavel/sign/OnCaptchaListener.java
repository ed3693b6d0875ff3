package com.norlavel.sign;

/**
 * Receives the captcha text the user typed into the captcha dialog.
 */
public interface OnCaptchaListener {
    void onResult(String captcha);
}
