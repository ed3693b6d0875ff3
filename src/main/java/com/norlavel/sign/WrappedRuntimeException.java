package com.norlavel.sign;

/**
 * Unchecked exception with a fixed message that keeps the given throwable as its cause.
 */
final class WrappedRuntimeException extends RuntimeException {
    WrappedRuntimeException(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
