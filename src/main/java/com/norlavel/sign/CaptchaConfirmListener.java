package com.norlavel.sign;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Confirm of the captcha dialog: hands the typed captcha to the listener; an empty one is refused.
 */
class CaptchaConfirmListener implements DialogInterface.OnClickListener {
    final EditText editText;
    final Context context;
    final OnCaptchaListener listener;

    CaptchaConfirmListener(EditText editText, Context context, OnCaptchaListener listener) {
        this.editText = editText;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String captcha = editText.getText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.show(context, "验证码不能为空");
            return;
        }
        listener.onResult(captcha);
    }
}
