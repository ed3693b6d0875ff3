/*
 * Reloads the captcha image on each tap. SignValidator builds the verification URL from the app
 * id, the secret and the current time in milliseconds, and Glide loads that URL centre-cropped
 * into imageView.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Tapping the captcha image loads a new captcha (a fresh timestamp makes a new URL).
 */
class CaptchaRefreshListener implements View.OnClickListener {
    final String appId;
    final String appSecret;
    final Context context;
    final ImageView imageView;

    CaptchaRefreshListener(String appId, String appSecret, Context context, ImageView imageView) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        String url = SignValidator.buildVerifyUrl(appId, appSecret, "" + System.currentTimeMillis());
        // Glide ties the load to context, and a failed load shows the error drawable in place of
        // the image.
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().error(R.drawable.ic_error_loading))
                .into(imageView);
    }
}
