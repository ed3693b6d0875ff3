package com.norlavel.sign;

import java.util.concurrent.TimeUnit;

/**
 * Every setter here returns this unchanged, and clearDeadline does nothing.
 */
final class NoTimeout extends IoTimeout {
    @Override public IoTimeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override public void clearDeadline() {
    }
}
