/*
 * Returns a constant OkHttp-style user-agent string.
 */
package com.norlavel.sign;

public final class OkHttpInfo {
    public static String getUserAgent() {
        return "okhttp/3.4.2";
    }
}
