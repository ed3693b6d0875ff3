/*
 * Iterates over one column of an ArrayMapStorage by entry index. next reads getEntry(index,
 * offset), and remove deletes the entry that next just returned through removeAt. size is taken at
 * construction and shrinks only through this iterator's own remove, so other changes to the
 * storage during iteration are not followed.
 */
package com.norlavel.sign;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates one column (0 keys, 1 values) of an ArrayMapStorage; remove() deletes the whole entry.
 */
final class ColumnIterator<T> implements Iterator<T> {
    private final ArrayMapStorage<?, ?> storage;
    private final int offset;
    private int size;
    private int index;
    private boolean canRemove;

    ColumnIterator(ArrayMapStorage<?, ?> storage, int offset) {
        this.storage = storage;
        this.offset = offset;
        this.size = storage.getSize();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = storage.getEntry(index, offset);
        index++;
        canRemove = true;
        return (T) result;
    }

    @Override
    public void remove() {
        // Only one remove is allowed per next, and a second one throws.
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // index steps back onto the removed slot, which the next call reads again, and size drops
        // by one so that hasNext stops one entry earlier.
        index--;
        size--;
        canRemove = false;
        storage.removeAt(index);
    }
}
