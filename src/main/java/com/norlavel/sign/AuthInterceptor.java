package com.norlavel.sign;

import android.text.TextUtils;

import java.io.IOException;

/**
 * Adds the current user's token as the authorization header.
 */
class AuthInterceptor implements Interceptor {
    final ApiClientHolder tokenProvider;

    AuthInterceptor(ApiClientHolder holder) {
        this.tokenProvider = holder;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request chainRequest = chain.request();
        ApiResponse<UserInfo> user = AccountManager.currentUser;
        // Without a user, or with an empty token, the request goes out unchanged.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            Request newRequest = chainRequest.newBuilder()
                    .header("authorization", AccountManager.currentUser.getToken())
                    .build();
            // Logs a fixed masked string, never the token.
            LogUtil.logDebug("authorization : ***");
            return chain.proceed(newRequest);
        }
        return chain.proceed(chainRequest);
    }
}
