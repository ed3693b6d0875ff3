package com.norlavel.sign;

import java.io.IOException;
import java.util.List;

/**
 * Returns true for headers and data without inspecting them, and ignores resets.
 */
final class PassThroughHandler implements PushStreamHandler {

    @Override
    public boolean onHeaders(int streamId, List<HeaderEntry> requestHeaders) {
        return true;
    }

    @Override
    public boolean onHeadersEnd(int streamId, List<HeaderEntry> responseHeaders, boolean inFinished) {
        return true;
    }

    @Override
    public boolean onData(int streamId, DataSource source, int byteCount, boolean inFinished)
            throws IOException {
        // Pushed bytes are skipped so the source advances past this frame's payload.
        source.skip(byteCount);
        return true;
    }

    @Override
    public void onReset(int streamId, StreamErrorCode errorCode) {
    }
}
