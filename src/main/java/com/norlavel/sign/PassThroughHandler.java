/*
 * OkHttp HTTP/2 push observer that returns true from every push callback. Under the PushObserver
 * contract, true asks for the pushed stream to be cancelled.
 */
package com.norlavel.sign;

import java.io.IOException;
import java.util.List;

final class PassThroughHandler implements okhttp3.internal.http2.PushObserver {

    @Override
    public boolean onRequest(int streamId, List<okhttp3.internal.http2.Header> requestHeaders) {
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List<okhttp3.internal.http2.Header> responseHeaders, boolean inFinished) {
        return true;
    }

    @Override
    public boolean onData(int streamId, okio.BufferedSource source, int byteCount, boolean inFinished)
            throws IOException {
        // The data bytes must be consumed from the source so that frame reading stays aligned, so
        // they are skipped unread.
        source.skip(byteCount);
        return true;
    }

    @Override
    public void onReset(int streamId, okhttp3.internal.http2.ErrorCode errorCode) {
    }
}
