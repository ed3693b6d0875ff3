package com.norlavel.sign;

/**
 * Source of time readings in nanoseconds.
 */
public abstract class TimeSource {
    public abstract long currentTimeNanos();
}
