/*
 * A live Collection over the value column, column 1, of an ArrayMapStorage. Queries, iteration and
 * removals act on the storage directly, so removing a value removes its whole entry, while add and
 * addAll always throw UnsupportedOperationException. contains and remove locate values with
 * indexOfValue, and the bulk removals walk the entries by index.
 */
package com.norlavel.sign;

import java.util.Collection;
import java.util.Iterator;

final class MapValuesView implements Collection {
    final ArrayMapStorage map;

    MapValuesView(ArrayMapStorage storage) {
        this.map = storage;
    }

    public void clear() {
        this.map.clearAll();
    }

    public boolean contains(Object object) {
        return this.map.indexOfValue(object) >= 0;
    }

    public boolean containsAll(Collection collection) {
        for (Object containsValue : collection) {
            if (!contains(containsValue)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return this.map.getSize() == 0;
    }

    /**
     * Column 1 selects values, the same column that getEntry(i, 1) reads below.
     */
    public Iterator<Object> iterator() {
        return new ColumnIterator<>(this.map, 1);
    }

    /**
     * Removes one entry per call, the one at the index indexOfValue returns, even when the value
     * occurs more than once.
     */
    public boolean remove(Object object) {
        int index = this.map.indexOfValue(object);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }
        return false;
    }

    public boolean removeAll(Collection collection) {
        boolean result = false;
        int N = this.map.getSize();
        int i = 0;
        while (i < N) {
            if (collection.contains(this.map.getEntry(i, 1))) {
                this.map.removeAt(i);
                // removeAt shifts later entries down, so i and N are both decremented to recheck
                // the same index: with values a, b, c and b removed at index 1, c moves to index 1
                // and is examined next while N drops to 2.
                i--;
                N--;
                result = true;
            }
            i++;
        }
        return result;
    }

    public boolean retainAll(Collection collection) {
        boolean result = false;
        int N = this.map.getSize();
        int i = 0;
        while (i < N) {
            if (!collection.contains(this.map.getEntry(i, 1))) {
                this.map.removeAt(i);
                // Same index adjustment as in removeAll, applied here to entries whose value the
                // given collection lacks.
                i--;
                N--;
                result = true;
            }
            i++;
        }
        return result;
    }

    public int size() {
        return this.map.getSize();
    }

    public Object[] toArray() {
        return this.map.columnToArray(1);
    }

    public Object[] toArray(Object[] array) {
        return this.map.columnToTypedArray(array, 1);
    }

    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
