package com.norlavel.sign;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * Index-based access to an array map that its collection views are built on. An entry's column 0
 * is its key and column 1 its value.
 */
abstract class ArrayMapStorage<K, V> {

    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object value);

    protected abstract void put(K key, V value);

    protected abstract void clear();

    protected abstract int size();

    protected abstract Object getElement(int index, int offset);

    protected abstract V setValueAt(int index, V value);

    protected abstract void removeAt(int index);

    protected abstract Map<K, V> getMap();

    void clearAll() {
        clear();
    }

    int getSize() {
        return size();
    }

    Object getEntry(int index, int offset) {
        return getElement(index, offset);
    }

    /** One column of all entries in index order. */
    Object[] columnToArray(int offset) {
        final int n = size();
        Object[] result = new Object[n];
        for (int i = 0; i < n; i++) {
            result[i] = getElement(i, offset);
        }
        return result;
    }

    /** Like columnToArray, into the given array when it is large enough (null after the last). */
    @SuppressWarnings("unchecked")
    <T> T[] columnToTypedArray(T[] array, int offset) {
        final int n = size();
        if (array.length < n) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = (T) getElement(i, offset);
        }
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }
}
