package com.norlavel.sign;

import java.io.Closeable;
import java.io.IOException;

import okio.Timeout;

/**
 * Base of TimedSink and TimedSource: runs each step on the wrapped stream inside the watchdog
 * timeout, so a stalled stream is interrupted, and closes the stream the same way.
 */
abstract class TimedStream implements Closeable {
    final WatchdogTimeout timeout;
    private final Closeable stream;

    TimedStream(WatchdogTimeout timeout, Closeable stream) {
        this.timeout = timeout;
        this.stream = stream;
    }

    /** One I/O step run inside the timeout; gives a byte count or 0. */
    interface IoStep {
        long run() throws IOException;
    }

    /**
     * Runs the step inside the timeout: a failed step's exception, or the timeout when the
     * watchdog cut the step off, is thrown.
     */
    final long timed(IoStep step) throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            long result = step.run();
            throwOnTimeout = true;
            return result;
        } catch (IOException e) {
            throw timeout.exitWith(e);
        } finally {
            timeout.throwIfTimedOut(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        timed(() -> {
            stream.close();
            return 0L;
        });
    }

    public Timeout timeout() {
        return timeout;
    }
}
