package com.norlavel.sign;

import java.util.HashMap;
import java.util.Map;

/**
 * Measures named spans of time: start records the time, end returns the milliseconds since.
 */
public final class TimeTracker {
    private static final TimeTracker INSTANCE = new TimeTracker();
    private final Map<String, Long> starts = new HashMap<>();

    public static TimeTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void start(String name) {
        starts.put(name, System.nanoTime());
    }

    /** Milliseconds since start(name), or 0 when it was never started. */
    public synchronized long end(String name) {
        Long start = starts.remove(name);
        return start == null ? 0 : (System.nanoTime() - start) / 1_000_000L;
    }
}
