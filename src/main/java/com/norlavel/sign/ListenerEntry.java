package com.norlavel.sign;

import com.bumptech.glide.load.Encoder;

/**
 * One registration of a {@link ListenerRegistry}: an encoder and the data class it was added for.
 */
final class ListenerEntry<T> {
    private final Class<T> dataClass;
    final Encoder<T> listener;

    ListenerEntry(Class<T> dataClass, Encoder<T> listener) {
        this.dataClass = dataClass;
        this.listener = listener;
    }

    /** True when data of the given class can be written by this entry's encoder. */
    boolean handles(Class<?> dataClass) {
        return this.dataClass.isAssignableFrom(dataClass);
    }
}
