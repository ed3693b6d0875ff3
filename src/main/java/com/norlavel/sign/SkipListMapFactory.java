package com.norlavel.sign;

import java.util.concurrent.ConcurrentSkipListMap;

class SkipListMapFactory implements Supplier<Object> {

    final InstanceCreatorFactory owner;

    SkipListMapFactory(InstanceCreatorFactory owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Each call returns a new empty map; owner is not used.
        return new ConcurrentSkipListMap<>();
    }
}
