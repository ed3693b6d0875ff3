/*
 * Wraps a throwable together with a handled flag that can be set only once across threads.
 * isHandled reads the volatile field directly, and markHandled compare-and-sets it from 0 to 1, so
 * only the first caller gets true.
 */
package com.norlavel.sign;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ThrowableHolder {
  private volatile int _handled = 0;
  private static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater
          .newUpdater(ThrowableHolder.class, "_handled");

  public final boolean isHandled() {
    return _handled != 0; // volatile read
  }

  public final boolean markHandled() {
    return HANDLED_UPDATER.compareAndSet(this, 0, 1);
  }

  public final Throwable cause;

  public ThrowableHolder(Throwable cause, boolean handled) {
    this.cause = cause;
    this._handled = handled ? 1 : 0;
  }

  public ThrowableHolder(Throwable cause, boolean handled, int mask, kotlin.jvm.internal.DefaultConstructorMarker serializationConstructorMarker) {
    // When bit 2 of mask is set, handled is overridden to false.
    this(cause, (mask & 2) != 0 ? false : handled);
  }

    @Override
    public String toString() {
        return kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this) + '[' + cause + ']';
    }
}
