package com.norlavel.sign;

/**
 * Creates a failed result value holding the given exception.
 */
public final class xl1 {
    /**
     * The failure is returned as an Object holding a vl1 that wraps the exception.
     */
    public static final Object a(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }
}
