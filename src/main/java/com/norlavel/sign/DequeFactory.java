/*
 * Supplies Gson with a new, empty ArrayDeque each time construct is called.
 */
package com.norlavel.sign;

import java.util.ArrayDeque;
import com.google.gson.internal.ObjectConstructor;

class DequeFactory implements ObjectConstructor<Object> {

    final InstanceCreatorFactory pool;

    DequeFactory(InstanceCreatorFactory pool) {
        this.pool = pool;
    }

    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }
}
