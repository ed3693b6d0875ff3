/*
 * OkHttp interceptor that adds the current user's token as an authorization header when
 * AccountManager.currentUser holds a non-empty token. Otherwise it passes the request on
 * unchanged.
 */
package com.norlavel.sign;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class AuthInterceptor implements Interceptor {
    final ApiClientHolder tokenProvider;

    AuthInterceptor(ApiClientHolder holder) {
        this.tokenProvider = holder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request chainRequest = chain.request();
        ApiResponse<UserInfo> user = AccountManager.currentUser;
        // Each check guards the next call, so a missing user, missing data or empty token leaves
        // the request as it was.
        if (user != null && user.getData() != null && !TextUtils.isEmpty(user.getData().getToken())) {
            Request newRequest = chainRequest.newBuilder()
                    .header("authorization", user.getData().getToken())
                    .build();
            // The log line masks the token value.
            LogUtil.logDebug("authorization : ***");
            return chain.proceed(newRequest);
        }
        return chain.proceed(chainRequest);
    }
}
