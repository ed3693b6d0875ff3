package com.norlavel.sign;

/**
 * Monotonic time, not wall-clock time: only differences between readings mean anything.
 */
public final class NanoClock extends TimeSource {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {
    }

    @Override
    public long currentTimeNanos() {
        return System.nanoTime();
    }
}
