package com.norlavel.sign;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Cancellation helpers for {@link CoroutineContext}.
 */
public final class CancellationUtils {
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
        JobKt.cancel(coroutineContext, cancellationException);
    }

    /**
     * Forwards the extra int and Object arguments unchanged to JobKt.cancel$default.
     */
    public static void cancelJob$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        JobKt.cancel(coroutineContext, (i & 1) != 0 ? null : cancellationException);
    }

}
