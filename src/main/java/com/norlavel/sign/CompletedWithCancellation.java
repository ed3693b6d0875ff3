/*
 * Immutable pair of a result and a cancellation callback, with value-based equality, hashing and a
 * readable toString over both fields.
 */
package com.norlavel.sign;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
  public final Object result;
  public final Transformer<Throwable, Unit> onCancellation;

  /**
   * The callback is cast from a wildcard type to Transformer<Throwable, Unit> without a check.
   */
  public CompletedWithCancellation(Object obj, Transformer<? super Throwable, Unit> function1) {
    this.result = obj;
    this.onCancellation = (Transformer<Throwable, Unit>) function1;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CompletedWithCancellation(result=");
    sb.append(this.result);
    sb.append(", onCancellation=");
    sb.append(this.onCancellation);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public int hashCode() {
    Object obj = this.result;
    // A null result hashes as 0, but onCancellation is dereferenced, so it must be non-null here.
    // For example, result hash 2 and callback hash 5 give 2*31+5 = 67.
    int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
    return hashCode + this.onCancellation.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CompletedWithCancellation)) {
      return false;
    }
    CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
    // Both comparisons are null-safe.
    if (!Intrinsics.areEqual(this.result, completedWithCancellation.result)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
      return false;
    }
    return true;
  }
}
