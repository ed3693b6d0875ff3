/*
 * Okio Timeout whose setters ignore their arguments and return this, so no timeout or deadline can
 * be set on it.
 */
package com.norlavel.sign;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

final class NoTimeout extends Timeout {
    @Override public Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override public Timeout clearDeadline() {
        return this;
    }
}
