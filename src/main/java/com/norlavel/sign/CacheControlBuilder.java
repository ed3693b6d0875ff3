/*
 * Collects cache directives in plain fields and turns them into an OkHttp CacheControl in build.
 * Time limits are stored in seconds, with -1 meaning unset, and only the flags that are set and
 * the limits that are not -1 are copied onto CacheControl.Builder.
 */
package com.norlavel.sign;

import java.util.concurrent.TimeUnit;
import okhttp3.CacheControl;

public final class CacheControlBuilder {
   boolean noCache;
   boolean noTransform;
   boolean onlyIfCached;
   int maxAge = -1;
   int minFresh = -1;
   boolean noStore;
   int maxStale = -1;

   public CacheControlBuilder setMaxStale(int i, TimeUnit timeUnit) {
      if (i < 0) {
         throw new IllegalArgumentException("maxStale < 0: " + i);
      }
      // The span is converted to seconds as a long and capped at Integer.MAX_VALUE, so
      // setMaxStale(Integer.MAX_VALUE, DAYS) stores the cap and does not wrap to a negative int.
      long seconds = timeUnit.toSeconds(i);
      maxStale = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
      return this;
   }

   public CacheControl build() {
      // CacheControl has no public constructor, so the fields are replayed onto its own builder.
      CacheControl.Builder builder = new CacheControl.Builder();
      if (noCache) builder.noCache();
      if (noStore) builder.noStore();
      if (maxAge != -1) builder.maxAge(maxAge, TimeUnit.SECONDS);
      if (maxStale != -1) builder.maxStale(maxStale, TimeUnit.SECONDS);
      if (minFresh != -1) builder.minFresh(minFresh, TimeUnit.SECONDS);
      if (onlyIfCached) builder.onlyIfCached();
      if (noTransform) builder.noTransform();
      return builder.build();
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
