/*
 * Glide DataRewinder factory that builds an ObjectWrapper around whatever data object it receives.
 */
package com.norlavel.sign;

class ObjectWrapperFactory implements com.bumptech.glide.load.data.DataRewinder.Factory<Object> {
    @Override
    public Class<Object> getDataClass() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public com.bumptech.glide.load.data.DataRewinder<Object> build(Object value) {
        return new ObjectWrapper(value);
    }
}
