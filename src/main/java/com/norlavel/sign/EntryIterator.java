/*
 * Walks the entries of a SafeIterableMap forward from its head along next links. As a removal
 * listener it steps its cursor back to the previous entry when the current one is removed, so the
 * following next() still lands on the entry after it.
 */
package com.norlavel.sign;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator<Map.Entry<Object, Object>>, RemoveListener<Object, Object> {
    private MapEntry<Object, Object> current;
    // true until the first call to next()
    private boolean started;
    final SafeIterableMap outer;

    EntryIterator(SafeIterableMap outer) {
        started = true;
        this.outer = outer;
    }

    @Override
    public void onRemove(MapEntry<Object, Object> entry) {
        if (entry == current) {
            current = current.previous;
            // If the removed entry was the head, previous is null, so the iterator goes back to
            // its start state and the next call to next() reads outer.head again.
            started = current == null;
        }
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (started) {
            started = false;
            current = outer.head;
        } else {
            current = current != null ? current.next : null;
        }
        return current;
    }

    @Override
    public boolean hasNext() {
        if (started) {
            return outer.head != null;
        }
        return current != null && current.next != null;
    }
}
