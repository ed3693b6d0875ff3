package com.norlavel.sign;

class ObjectWrapperFactory implements WrapperFactory<Object> {
    @Override
    public Class<Object> getType() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Wrapper<Object> wrap(Object value) {
        // Wraps any object, including null input, in a new ObjectWrapper.
        return new ObjectWrapper(value);
    }
}
