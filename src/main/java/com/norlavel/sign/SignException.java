/*
 * Unchecked exception, created with or without a detail message.
 */
package com.norlavel.sign;

public final class SignException extends RuntimeException {
    public SignException() {
    }

    public SignException(String detailMessage) {
        super(detailMessage);
    }
}
