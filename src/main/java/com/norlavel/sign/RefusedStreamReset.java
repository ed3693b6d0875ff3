package com.norlavel.sign;

final class RefusedStreamReset extends StreamListener {
    /**
     * Closes the stream with the REFUSED_STREAM error code.
     */
    @Override
    public void resetWithRefusedStream(Http2Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM);
    }
}
