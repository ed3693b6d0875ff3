package com.norlavel.sign;

import java.io.IOException;
import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface Interceptor {
    /**
     * Implementations get the chain and return a Response, or throw IOException.
     */
    Response intercept(Chain chain) throws IOException;
}
