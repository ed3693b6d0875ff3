/*
 * Map from int keys to objects, stored in two parallel arrays with keys kept ascending in the
 * first size slots so lookups are binary searches. A slot can hold the DELETED sentinel, which
 * lookups treat as absent. While the garbage flag is set, gc compacts such slots away before any
 * index-based access, and insert reuses them in place.
 */
package com.norlavel.sign;

@SuppressWarnings("unchecked")
public class SparseArrayCompat<E> implements Cloneable {
   private static final Object DELETED = new Object();
   /**
    * Number of occupied leading slots, counting DELETED ones until gc runs; the array lengths are
    * the capacity and may be larger.
    */
   private int size;
   private boolean garbage = false;
   private int[] keys;
   private Object[] values;

   public SparseArrayCompat() {
      this(10);
   }

   public SparseArrayCompat(int initialCapacity) {
      // Capacity 0 shares the empty arrays, and the first put then grows them.
      if (initialCapacity == 0) {
         this.keys = ArrayUtils.EMPTY_INTS;
         this.values = ArrayUtils.EMPTY_OBJECTS;
      } else {
         int ns = ArrayUtils.idealIntArraySize(initialCapacity);
         this.keys = new int[ns];
         this.values = new Object[ns];
      }
   }

   @Override
   public SparseArrayCompat<E> clone() {
      try {
         SparseArrayCompat copy = (SparseArrayCompat)super.clone();
         // The arrays are copied, so the clone's structure is independent, but the stored values
         // themselves are shared.
         copy.keys = this.keys.clone();
         copy.values = this.values.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public E get(int i) {
      return this.getOrDefault(i, null);
   }

   public E getOrDefault(int i, E release) {
      // A negative result means the key is missing; insert relies on that result being the
      // complement of the insertion point.
      int index = ArrayUtils.binarySearch(this.keys, this.size, i);
      if (index >= 0) {
         Object r = this.values[index];
         return (E)(r == DELETED ? release : r);
      } else {
         return release;
      }
   }

   private void gc() {
      int firstPos = this.size;
      int[] firstKeys = this.keys;
      Object[] firstVals = this.values;
      int w = 0;
      // Slides live entries down over DELETED slots and nulls the vacated value slots. For
      // example, values [A, DELETED, B] end as [A, B] with size 2.
      for (int r = 0; r < firstPos; r++) {
         Object value = firstVals[r];
         if (value != DELETED) {
            if (r != w) {
               firstKeys[w] = firstKeys[r];
               firstVals[w] = value;
               firstVals[r] = null;
            }
            w++;
         }
      }

      this.garbage = false;
      this.size = w;
   }

   public void put(int key, E value) {
      int i = this.size;
      // Keys greater than the last one are appended without a search, which keeps the order. For
      // example, keys [1, 5] take 7 at index 2, while 3 goes through insert.
      if (i == 0 || key > this.keys[i - 1]) {
         if (this.garbage && this.size >= this.keys.length) {
            this.gc();
         }

         i = this.size;
         if (i >= this.keys.length) {
            int n = ArrayUtils.idealIntArraySize(i + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
            this.keys = nkeys;
            this.values = nvalues;
         }

         this.keys[i] = key;
         this.values[i] = value;
         this.size = i + 1;
      } else {
         this.insert(key, value);
      }
   }

   public void clear() {
      int n = this.size;
      Object[] values = this.values;

      // Keys are left in place; a size of 0 makes them unreachable.
      for (int i = 0; i < n; i++) {
         values[i] = null;
      }

      this.size = 0;
      this.garbage = false;
   }

   public int indexOfValue(E value) {
      if (this.garbage) {
         this.gc();
      }

      for (int i = 0; i < this.size; i++) {
         // Compares by identity, not equals, and returns the first match.
         if (this.values[i] == value) {
            return i;
         }
      }

      return -1;
   }

   /**
    * index must be in [0, size()), not within the array capacity.
    */
   public int keyAt(int index) {
      if (this.garbage) {
         this.gc();
      }

      return this.keys[index];
   }

   public void insert(int key, E value) {
      int i = ArrayUtils.binarySearch(this.keys, this.size, key);
      if (i >= 0) {
         this.values[i] = value;
      } else {
         i = ~i;
         // A DELETED slot at the insertion point can take the key directly, because its old key
         // was larger and the previous key is smaller, so order holds.
         if (i < this.size && this.values[i] == DELETED) {
            this.keys[i] = key;
            this.values[i] = value;
         } else {
            if (this.garbage && this.size >= this.keys.length) {
               this.gc();
               // Compaction moves entries, so the insertion point is searched again.
               i = ~ArrayUtils.binarySearch(this.keys, this.size, key);
            }

            if (this.size >= this.keys.length) {
               int n = ArrayUtils.idealIntArraySize(this.size + 1);
               int[] nkeys = new int[n];
               Object[] nvalues = new Object[n];
               System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
               System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
               this.keys = nkeys;
               this.values = nvalues;
            }

            // Shifts the tail right by one. For example, keys [2, 8] with key 5 give i = 1; 8
            // moves to index 2 and the result is [2, 5, 8].
            if (this.size - i != 0) {
               System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
               System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
            }

            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
         }
      }
   }

   public int size() {
      if (this.garbage) {
         this.gc();
      }

      return this.size;
   }

   public E valueAt(int index) {
      if (this.garbage) {
         this.gc();
      }

      return (E)this.values[index];
   }

   @Override
   public String toString() {
      if (this.size() <= 0) {
         return "{}";
      } else {
         StringBuilder buffer = new StringBuilder(this.size * 28);
         buffer.append('{');

         for (int i = 0; i < this.size; i++) {
            if (i > 0) {
               buffer.append(", ");
            }

            int key = this.keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = this.valueAt(i);
            // A map that contains itself is printed as a marker instead of recursing forever.
            if (value != this) {
               buffer.append(value);
            } else {
               buffer.append("(this Map)");
            }
         }

         buffer.append('}');
         return buffer.toString();
      }
   }
}
