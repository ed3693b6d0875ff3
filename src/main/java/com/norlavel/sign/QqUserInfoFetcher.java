package com.norlavel.sign;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class QqUserInfoFetcher implements x0<ResultObserver<UserProfile>> {
    final TencentAuthHandler authHandler;

    final LoginCredential codeModel;

    QqUserInfoFetcher(TencentAuthHandler authHandler, LoginCredential codeModel) {
        this.authHandler = authHandler;
        this.codeModel = codeModel;
    }

    @Override
    public void call( ResultObserver<UserProfile> observer) {
        HttpClient client = new HttpClient();
        HttpRequest request = (new HttpRequestBuilder())
                .url(this.authHandler.buildAuthUrl(codeModel, "https://graph.qq.com/user/get_user_info"))
                .build();

        // Only IOException and JSONException reach onError; other exceptions escape call. On
        // success, onNext is called once with no completion signal.
        try {
            Response2 httpResponse = client.newCall(request).execute();
            JSONObject response = new JSONObject(httpResponse.body().string());
            observer.onNext(UserProfile.fromQqJson(codeModel.getOpenId(), response));
        } catch (IOException | JSONException e) {
            LogUtil.error("Fetch user info error");
            observer.onError(e);
        }

    }
}
