/*
 * getImpl returns the Random held by the RandomThreadLocal field. If that value is null, Kotlin's
 * not-null check throws instead of returning it.
 */
package com.norlavel.sign;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadSafeRandom extends RandomIntSource {
   private final RandomThreadLocal threadLocalRandom;
   
      public ThreadSafeRandom() {
         this.threadLocalRandom = new RandomThreadLocal();
      }
   
      @Override
      public Random getImpl() {
         Object random = this.threadLocalRandom.get();
         Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
         return (Random)random;
      }
}
