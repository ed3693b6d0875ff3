package com.norlavel.sign;

import java.util.concurrent.TimeUnit;

public final class CacheControlBuilder {
   boolean noCache;
   boolean noTransform;
   boolean onlyIfCached;
   /**
    * -1 marks a limit as unset.
    */
   int maxAge = -1;
   int minFresh = -1;
   boolean noStore;
   int maxStale = -1;

   /**
    * Negative values throw. Seconds are clamped to Integer.MAX_VALUE: 30000 days is 2,592,000,000
    * s, which clamps.
    */
   public CacheControlBuilder setMaxStale(int i, TimeUnit timeUnit) {
      if (i < 0) {
         throw new IllegalArgumentException("maxStale < 0: " + i);
      }
      long seconds = timeUnit.toSeconds(i);
      maxStale = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
      return this;
   }

   public CacheControl build() {
      return new CacheControl(this);
   }

   public CacheControlBuilder noCache() {
      noCache = true;
      return this;
   }

   public CacheControlBuilder onlyIfCached() {
      onlyIfCached = true;
      return this;
   }
}
