/*
 * Attaches one throwable as suppressed by another through the Kotlin platform implementation.
 */
package com.norlavel.sign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementationsKt;

class ThrowableUtils {
   public static void addSuppressedSafe(Throwable throwable, Throwable exception) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Skipping the self case matters because Throwable.addSuppressed throws
      // IllegalArgumentException when asked to suppress itself.
      if (throwable != exception) {
         PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
      }
   }
}
