package com.norlavel.sign;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * One registration in {@link ModelLoaderRegistry}: the factory for loaders that turn models of
 * modelClass into data of dataClass.
 */
final class ModelLoaderEntry<Model, Data> {
    private final Class<Model> modelClass;
    final Class<Data> dataClass;
    final ModelLoaderFactory<? extends Model, ? extends Data> factory;

    ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }

    /** True when this entry takes the model class and yields a subtype of dataClass. */
    boolean handles(Class<?> modelClass, Class<?> dataClass) {
        return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    /** True when models of the given class can be given to this entry's loaders. */
    boolean handlesModel(Class<?> modelClass) {
        return this.modelClass.isAssignableFrom(modelClass);
    }
}
