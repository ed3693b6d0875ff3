package com.norlavel.sign;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Transport for a single HTTP request and the response it gets back.
 */
public interface HttpExchange {

    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws IOException;

    ResponseHeaders readResponseHeaders() throws ProtocolError, ProtocolException;

    void finishRequest() throws IOException;

    ResponseBody openResponseBody(Response2 response);

    void cancel();

}
