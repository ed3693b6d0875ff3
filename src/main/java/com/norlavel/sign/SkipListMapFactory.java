/*
 * Gson object constructor that builds a new, empty ConcurrentSkipListMap on every construct call,
 * keeping a reference to its owning factory.
 */
package com.norlavel.sign;

import java.util.concurrent.ConcurrentSkipListMap;
import com.google.gson.internal.ObjectConstructor;

class SkipListMapFactory implements ObjectConstructor<Object> {

    final InstanceCreatorFactory owner;

    SkipListMapFactory(InstanceCreatorFactory owner) {
        this.owner = owner;
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
