package com.norlavel.sign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

class ReadOnlyFlowKt {
    /**
     * A ContinuationImpl is swapped for its intercepted form; any other continuation is returned
     * unchanged.
     */
    public static <T> Continuation<T> asReadOnly(Continuation<? super T> $this$asReadOnly) {
        Intrinsics.checkNotNullParameter($this$asReadOnly, "<this>");
        return $this$asReadOnly instanceof ContinuationImpl ? (Continuation<T>) ((ContinuationImpl) $this$asReadOnly).intercepted() : (Continuation<T>) $this$asReadOnly;
    }
}
