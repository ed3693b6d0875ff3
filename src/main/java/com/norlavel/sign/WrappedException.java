/*
 * Unchecked exception that carries a message and the original exception as its cause.
 */
package com.norlavel.sign;

public class WrappedException extends RuntimeException {
    public WrappedException(String message, Exception cause) {
        super(message, cause);
    }
}
