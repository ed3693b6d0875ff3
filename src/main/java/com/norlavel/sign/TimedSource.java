package com.norlavel.sign;

import java.io.IOException;

import okio.Buffer;
import okio.Source;

/**
 * Source returned by {@link WatchdogTimeout#source}: every read and close runs inside the
 * timeout, so a stalled source is interrupted by the watchdog.
 */
final class TimedSource extends TimedStream implements Source {
    private final Source source;

    TimedSource(WatchdogTimeout timeout, Source source) {
        super(timeout, source);
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return timed(() -> source.read(sink, byteCount));
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }
}
