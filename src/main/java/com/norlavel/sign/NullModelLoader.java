/*
 * Glide model loader that claims no models: handles returns false for every model and
 * buildLoadData returns null.
 */
package com.norlavel.sign;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

class NullModelLoader implements ModelLoader<Object, Object> {
    @Override
    public ModelFetcherEntry<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }
    @Override
    public boolean handles(Object model) {
        return false;
    }
}
