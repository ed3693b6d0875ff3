/*
 * Node for SafeIterableMap with a fixed key and value; only the next and previous links can
 * change, so neighbouring nodes can be linked in and out while the pair stays the same.
 */
package com.norlavel.sign;

import java.util.Map;

/**
 * Node of a {@link SafeIterableMap}: a key-value pair linked to its neighbours in insertion order.
 */
class MapEntry<K, V> implements Map.Entry<K, V> {
    final K key;
    final V value;
    MapEntry<K, V> next;
    MapEntry<K, V> previous;

    MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    /** Values are fixed once added. */
    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    /**
     * Equal only to another MapEntry with an equal key and value; a plain Map.Entry holding the
     * same pair does not match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapEntry)) {
            return false;
        }
        MapEntry<?, ?> entry = (MapEntry<?, ?>) obj;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    /**
     * XOR of the key and value hashes, so entries that equals calls equal hash alike.
     */
    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }
}
