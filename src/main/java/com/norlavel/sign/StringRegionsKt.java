/*
 * String prefix and region comparisons with an optional ignore-case flag, plus a default-argument
 * entry point for the prefix check.
 */
package com.norlavel.sign;

import kotlin.jvm.internal.Intrinsics;

class StringRegionsKt {
   public static final boolean regionMatchesImpl(String string, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
      Intrinsics.checkNotNullParameter(string, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      // Without ignoreCase it uses the case-sensitive regionMatches; otherwise it passes the flag
      // through.
      return !ignoreCase ? string.regionMatches(thisOffset, other, otherOffset, length) : string.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
   }

   public static final boolean startsWithIgnoreCase(String string, String prefix, boolean ignoreCase) {
      Intrinsics.checkNotNullParameter(string, "<this>");
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      // An empty prefix matches in both branches, since startsWith("") and a zero-length region
      // both return true.
      return !ignoreCase ? string.startsWith(prefix) : regionMatchesImpl(string, 0, prefix, 0, prefix.length(), ignoreCase);
   }

   public static
   boolean startsWithIgnoreCase$default(String receiver, String prefix, boolean ignoreCase, int mask, Object marker) {
      // Bit 2 of the mask means the ignoreCase argument was omitted, so it defaults to false; the
      // marker argument is not read.
      if ((mask & 2) != 0) {
         ignoreCase = false;
      }

      return startsWithIgnoreCase(receiver, prefix, ignoreCase);
   }
}
