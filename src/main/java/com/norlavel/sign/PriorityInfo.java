package com.norlavel.sign;

/**
 * How a header block reached {@link FrameWriter#headers}: as the frame that opens a stream, as the
 * reply to one, as later headers on an open stream, or as an HTTP/2 HEADERS frame.
 */
public enum PriorityInfo {
    SPDY_SYN_STREAM,
    SPDY_REPLY,
    SPDY_HEADERS,
    HTTP_20_HEADERS
}
