package com.norlavel.sign;

import java.io.IOException;

public interface Interceptor {
    /**
     * Implementations get the chain and return a Response2, or throw IOException.
     */
    Response2 intercept(InterceptorChain chain) throws IOException;
}
