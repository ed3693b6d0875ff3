package com.norlavel.sign;

/**
 * Unchecked exception whose recorded cause is never null.
 */
public final class NullSafeRuntimeException extends RuntimeException {

  /** Uses a {@code NullPointerException} as the cause when none is given. */
  public NullSafeRuntimeException(String message, Throwable cause) {
    super(message, cause != null ? cause : new NullPointerException());
  }

}
