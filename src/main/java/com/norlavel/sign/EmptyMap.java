/*
 * Provides one read-only Map with no entries, shared through INSTANCE because the constructor is
 * private. Every query reports absence: get returns null, containsKey and containsValue return
 * false, size is 0, and keySet, values and entrySet return Kotlin's empty set and list singletons.
 * Every mutator throws UnsupportedOperationException.
 */
package com.norlavel.sign;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

final class EmptyMap implements Map, Serializable {
   private EmptyMap() {
   }

   public Void get(Object key) {
      return null;
   }

   public boolean containsKey(Object key) {
      return false;
   }

   public final boolean containsValue(Object value) {
      // Only a Void argument is passed on to containsVoidValue; any other value returns false
      // directly.
      return !(value instanceof Void) ? false : this.containsVoidValue((Void)value);
   }

   public boolean containsVoidValue(Void value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return false;
   }

   public int zeroSize() {
      return 0;
   }

   public Set<Object> emptyKeySet() {
      return (Set<Object>)EmptySet.INSTANCE;
   }

   public Collection emptyValues() {
      return (Collection)EmptyList.INSTANCE;
   }

   public Set<Entry> emptyEntrySet() {
      return (Set<Entry>)EmptySet.INSTANCE;
   }

   public Void putVoid(Object key, Void value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object put(Object key, Object value) {
      return this.putVoid(key, (Void) value);
   }

   public void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Void remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final int size() {
      return this.zeroSize();
   }

   public boolean isEmpty() {
      return true;
   }

   public final Set<Object> keySet() {
      return this.emptyKeySet();
   }

   public final Collection values() {
      return this.emptyValues();
   }

   public final Set<Entry> entrySet() {
      return this.emptyEntrySet();
   }

   /**
    * Keeps the Map contract: any empty map, whatever its class, is equal to this one, and a hash
    * of 0 matches because an empty map's hash is a sum over no entries.
    */
   public boolean equals(Object other) {
      return other instanceof Map && ((Map)other).isEmpty();
   }

   public int hashCode() {
      return 0;
   }

   public String toString() {
      return "{}";
   }

   public static final EmptyMap INSTANCE = new EmptyMap();
}
