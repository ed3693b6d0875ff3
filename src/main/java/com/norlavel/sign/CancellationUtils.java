package com.norlavel.sign;

import java.util.concurrent.CancellationException;

/**
 * Cancellation helpers for {@link JobContext}.
 */
public final class CancellationUtils {
    public static final void cancelJob(JobContext coroutineContext, CancellationException cancellationException) {
        JobCancellation.cancel(coroutineContext, cancellationException);
    }

    /**
     * Forwards the extra int and Object arguments unchanged to JobCancellation.cancel$default.
     */
    public static void cancelJob$default(JobContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        JobCancellation.cancel$default(coroutineContext, cancellationException, i, obj);
    }

}
