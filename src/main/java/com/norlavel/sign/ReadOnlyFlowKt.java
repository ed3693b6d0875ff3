package com.norlavel.sign;

class ReadOnlyFlowKt {
    /**
     * A BaseContinuation is swapped for its intercepted form; any other continuation is returned
     * unchanged.
     */
    public static <T> Continuation<T> asReadOnly(Continuation<? super T> $this$asReadOnly) {
        Intrinsics.d($this$asReadOnly, "<this>");
        return $this$asReadOnly instanceof BaseContinuation ? (Continuation<T>) ((BaseContinuation) $this$asReadOnly).intercepted() : (Continuation<T>) $this$asReadOnly;
    }
}
