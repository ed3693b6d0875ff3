package com.norlavel.sign;

import java.net.Proxy;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 类描述: 生成http请求行.
 * <p>
 */

public final class RequestLines {

    /**
     * 返回请求行，如 "GET /path HTTP/1.1"
     */
    static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(request.method());
        stringBuilder.append(' ');
        if (useAbsoluteForm(request, proxyType)) {
            stringBuilder.append(request.url());
        } else {
            stringBuilder.append(requestPath(request.url()));
        }
        stringBuilder.append(" HTTP/1.1");
        return stringBuilder.toString();
    }

    /**
     * 类描述：eg:http://host.example/a/b?1=a&2=b; return /a/b?1=a&2=b
     */

    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // A null query drops the '?', but an empty query keeps it, giving "/a?".
        return query != null ? (path + "?" + query) : path;
    }

    /**
     * 类描述：Returns true if an http request for {@code request} to be sent to via {@code proxy}
     * should use the full URI instead of just the path.
     */
    private static boolean useAbsoluteForm(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }
}
