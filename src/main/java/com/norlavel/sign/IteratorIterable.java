package com.norlavel.sign;

import java.util.Iterator;

/**
 * Wrapper around an iterator to represent the iterator as an iterable.
 */
public final class IteratorIterable implements IterableSource<Object> {
    final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    /**
     * Every call returns the one wrapped iterator, so a second traversal sees only what the first
     * left.
     */
    @Override
    public Iterator<Object> iterator() {
        return this.iterator;
    }
}
