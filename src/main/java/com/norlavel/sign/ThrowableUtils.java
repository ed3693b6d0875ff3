package com.norlavel.sign;

class ThrowableUtils {
   public static void addSuppressedSafe(Throwable throwable, Throwable exception) {
      ap0.d(throwable, "<this>");
      ap0.d(exception, "exception");
      // A throwable cannot be recorded as suppressed by itself, so the same object is skipped.
      if (throwable != exception) {
         mc1.a.a(throwable, exception);
      }
   }
}
