package com.norlavel.sign;

class LazyValue implements Provider<Object> {
   final Provider provider;
   private volatile Object value;

   LazyValue(Provider provider) {
      this.provider = provider;
   }

   /**
    * Double-checked locking. volatile makes the value visible to other threads once it is stored.
    */
   @Override
   public Object get() {
      if (value == null) {
         synchronized (this) {
            if (value == null) {
               value = Checks.checkValue(provider.get());
            }
         }
      }
      return value;
   }
}
