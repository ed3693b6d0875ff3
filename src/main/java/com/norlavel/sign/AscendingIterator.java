package com.norlavel.sign;

/**
 * Walks a {@link SafeIterableMap} from its oldest node to its newest.
 */
class AscendingIterator<K, V> extends EntryListIterator<K, V> {
    AscendingIterator(MapEntry<K, V> start, MapEntry<K, V> expectedEnd) {
        super(start, expectedEnd);
    }

    @Override
    MapEntry<K, V> forward(MapEntry<K, V> entry) {
        return entry.next;
    }

    @Override
    MapEntry<K, V> backward(MapEntry<K, V> entry) {
        return entry.previous;
    }
}
