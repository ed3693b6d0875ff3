/*
 * HTTP/2 listener that closes every stream the peer opens at once with REFUSED_STREAM, so none is
 * ever served.
 */
package com.norlavel.sign;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

final class RefusedStreamReset extends Http2Connection.Listener {
    @Override
    public void onStream(Http2Stream stream) throws IOException {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
