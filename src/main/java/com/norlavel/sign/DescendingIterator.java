package com.norlavel.sign;

/**
 * Walks a {@link SafeIterableMap} from its newest node to its oldest.
 */
class DescendingIterator<K, V> extends EntryListIterator<K, V> {
    DescendingIterator(MapEntry<K, V> start, MapEntry<K, V> expectedEnd) {
        super(start, expectedEnd);
    }

    @Override
    MapEntry<K, V> forward(MapEntry<K, V> entry) {
        return entry.previous;
    }

    @Override
    MapEntry<K, V> backward(MapEntry<K, V> entry) {
        return entry.next;
    }
}
