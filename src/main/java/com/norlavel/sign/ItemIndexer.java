/*
 * Reports how many items a data value holds and returns one by index.
 */
package com.norlavel.sign;

public interface ItemIndexer<T, V> {
    int countOf(T data);

    V itemAt(T data, int index);
}
