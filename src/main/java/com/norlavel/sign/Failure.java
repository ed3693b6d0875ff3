/*
 * Serializable holder for a non-null throwable. Its equality, hash and toString all come from that
 * throwable alone.
 */
package com.norlavel.sign;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
  public final Throwable exception;

  public Failure(Throwable exception) {
    // Passing null throws here, so exception is never null afterwards and hashCode cannot fail.
    Intrinsics.checkNotNullParameter(exception, "exception");
    this.exception = exception;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Failure(");
    sb.append(this.exception);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public int hashCode() {
    return this.exception.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
  }
}
