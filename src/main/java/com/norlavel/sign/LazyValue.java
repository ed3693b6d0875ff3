/*
 * Supplies a lazily created value: with double-checked locking on the volatile field, the provider
 * is called until it returns non-null, after which that result is cached; a null result throws
 * from checkNotNull and caches nothing.
 */
package com.norlavel.sign;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.bumptech.glide.util.Preconditions;

class LazyValue implements GlideSupplier<Object> {
   final GlideSupplier provider;
   private volatile Object value;

   LazyValue(GlideSupplier provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      if (value == null) {
         synchronized (this) {
            if (value == null) {
               value = Preconditions.checkNotNull(provider.get());
            }
         }
      }
      return value;
   }
}
