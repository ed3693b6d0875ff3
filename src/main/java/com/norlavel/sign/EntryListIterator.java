package com.norlavel.sign;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the nodes of a {@link SafeIterableMap} from a start node to the node that was last when
 * the walk began; nodes removed meanwhile are stepped over.
 */
abstract class EntryListIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemoveListener<K, V> {
    MapEntry<K, V> expectedEnd;
    MapEntry<K, V> next;

    EntryListIterator(MapEntry<K, V> start, MapEntry<K, V> expectedEnd) {
        this.expectedEnd = expectedEnd;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public void onRemove(MapEntry<K, V> entry) {
        if (expectedEnd == null && next == null) {
            return;
        }
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == entry) {
            next = nextNode();
        }
    }

    private MapEntry<K, V> nextNode() {
        if (next == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(next);
    }

    @Override
    public Map.Entry<K, V> next() {
        Map.Entry<K, V> result = next;
        next = nextNode();
        return result;
    }

    /** The node after entry in walking order. */
    abstract MapEntry<K, V> forward(MapEntry<K, V> entry);

    /** The node before entry in walking order. */
    abstract MapEntry<K, V> backward(MapEntry<K, V> entry);
}
