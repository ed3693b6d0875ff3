/*
 * Exposes two static helpers that forward to ReadOnlyFlowKt.asReadOnly and to the
 * coroutine-suspended marker inherited from SuspendMarker.
 */
package com.norlavel.sign;

import kotlin.coroutines.Continuation;

public final class CoroutineFacade extends SuspendMarker {

    public static Continuation asReadOnly(Continuation scopeHandle) {
        return ReadOnlyFlowKt.asReadOnly(scopeHandle);
    }

    public static Object getMarker() {
        return SuspendMarker.getCoroutineSuspended();
    }
}
