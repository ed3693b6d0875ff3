package com.norlavel.sign;

/**
 * An iterator over a {@link SafeIterableMap} that is told of each node removed while it runs.
 */
interface RemoveListener<K, V> {
    void onRemove(MapEntry<K, V> entry);
}
