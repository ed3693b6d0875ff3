package com.norlavel.sign;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Looks at each HTTP reply on its way back and logs the ones that did not succeed; the reply
 * itself passes on unchanged.
 */
class ApiResponseInterceptor implements Interceptor {
    final ApiClientHolder holder;

    ApiResponseInterceptor(ApiClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            LogUtil.logDebug("http " + response.code() + " " + response.request().url());
        }
        return response;
    }
}
