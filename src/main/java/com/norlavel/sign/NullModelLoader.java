package com.norlavel.sign;

/**
 * Accepts no model and builds no load data for any.
 */
class NullModelLoader implements ModelLoader<Object, Object> {
    @Override
    public ModelFetcherEntry<Object> buildLoadData(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
    @Override
    public boolean handles(Object model) {
        return false;
    }
}
