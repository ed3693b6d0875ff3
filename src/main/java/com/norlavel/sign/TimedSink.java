package com.norlavel.sign;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;

/**
 * Sink returned by {@link WatchdogTimeout#sink}: every write, flush and close runs inside the
 * timeout, so a stalled sink is interrupted by the watchdog.
 */
final class TimedSink extends TimedStream implements Sink {
    /** Bytes written per timed scope, so a large write gets a fresh timeout per chunk. */
    private static final long WRITE_CHUNK = 64 * 1024;

    private final Sink sink;

    TimedSink(WatchdogTimeout timeout, Sink sink) {
        super(timeout, sink);
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        while (byteCount > 0L) {
            long toWrite = Math.min(byteCount, WRITE_CHUNK);
            timed(() -> {
                sink.write(source, toWrite);
                return toWrite;
            });
            byteCount -= toWrite;
        }
    }

    @Override
    public void flush() throws IOException {
        timed(() -> {
            sink.flush();
            return 0L;
        });
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }
}
