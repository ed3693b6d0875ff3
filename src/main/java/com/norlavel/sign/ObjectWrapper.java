package com.norlavel.sign;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Rewinder for data that needs no rewinding: it hands back the data as given.
 */
final class ObjectWrapper implements DataRewinder<Object> {
    private final Object data;

    ObjectWrapper(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}
