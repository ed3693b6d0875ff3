/*
 * Contract for writing HTTP/2 frames, with one method per frame type taking stream ids, error
 * codes, header lists, settings or payload. It uses OkHttp's internal http2 ErrorCode, Header and
 * Settings types and okio ByteString. BufferedSource and PriorityInfo come from this package.
 */
package com.norlavel.sign;

import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Settings;
import okio.ByteString;

public interface FrameWriter {
    void ackSettings();

    /**
     * Only data declares IOException; the other methods declare no checked exceptions.
     */
    void data(boolean outFinished, int streamId, BufferedSource source, int byteCount)
            throws IOException;

    void goAway(int lastStreamId, ErrorCode errorCode, ByteString debugData);

    void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId,
                 List<Header> headerBlock, PriorityInfo priorityInfo);

    void ping(boolean ack, int payload1, int payload2);

    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders);

    void rstStream(int streamId, ErrorCode errorCode);

    void settings(boolean ack, Settings settings);

    void windowUpdate(int streamId, long windowSizeIncrement);
}
