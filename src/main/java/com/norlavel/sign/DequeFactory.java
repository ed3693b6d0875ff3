package com.norlavel.sign;

import java.util.ArrayDeque;

class DequeFactory implements Supplier<Object> {

    final InstanceCreatorFactory pool;

    DequeFactory(InstanceCreatorFactory pool) {
        this.pool = pool;
    }

    /**
     * Each call returns a new empty ArrayDeque, so callers never share one.
     */
    @Override
    public Object create() {
        return new ArrayDeque<>();
    }
}
