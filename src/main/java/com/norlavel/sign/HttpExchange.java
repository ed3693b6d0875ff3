/*
 * Declares the operations of a single HTTP exchange in OkHttp types: writing request headers,
 * streaming a request body through a sink, finishing the request, reading response headers into a
 * builder, opening the response body, and cancelling.
 */
package com.norlavel.sign;

import java.io.IOException;
import java.net.ProtocolException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Sink;

public interface HttpExchange {

    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws IOException;

    Response.Builder readResponseHeaders() throws IOException, ProtocolException;

    void finishRequest() throws IOException;

    ResponseBody openResponseBody(Response response);

    void cancel();

}
