/*
 * Rx emitter action that loads a QQ user's profile. It builds an authorized get_user_info URL from
 * the login credential and runs the request synchronously with a new OkHttp client. It then parses
 * the body as JSON and emits a UserProfile built with the credential's open ID.
 */
package com.norlavel.sign;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class QqUserInfoFetcher implements rx.functions.Action1<rx.Emitter<UserProfile>> {
    final TencentAuthHandler authHandler;

    final LoginCredential codeModel;

    QqUserInfoFetcher(TencentAuthHandler authHandler, LoginCredential codeModel) {
        this.authHandler = authHandler;
        this.codeModel = codeModel;
    }

    @Override
    public void call( rx.Emitter<UserProfile> observer) {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        okhttp3.Request request = (new okhttp3.Request.Builder())
                // The setting sign.qq.url points the request at another server (the stand-in in stubs/).
                .url(this.authHandler.buildAuthUrl(codeModel, System.getProperty("sign.qq.url", "https://graph.qq.com/") + "user/get_user_info"))
                .build();

        try {
            // execute() blocks the subscribing thread until the response arrives.
            okhttp3.Response httpResponse = client.newCall(request).execute();
            JSONObject response = new JSONObject(httpResponse.body().string());
            observer.onNext(UserProfile.fromQqJson(codeModel.getOpenId(), response));
        } catch (IOException | JSONException e) {
            LogUtil.logError("Fetch user info error");
            observer.onError(e);
        }

    }
}
