package com.norlavel.sign;

/**
 * Creates a failed result value holding the given exception.
 */
public final class ResultKt {
    /**
     * The failure is returned as an Object: a Result.Failure that wraps the exception.
     */
    public static final Object createFailure(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }
}
