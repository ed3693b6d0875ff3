/*
 * Keeps an ordered list of ModelLoaderEntry records, each pairing a model class and a data class
 * with a ModelLoaderFactory. build and getModelLoaders walk the list and call the factory of each
 * matching entry. Because buildLoader passes this registry to the factory, a factory can call back
 * into build. entriesInUse marks entries mid-build so such nested calls skip them instead of
 * recursing. All non-private methods are synchronized, and monitors are reentrant, so nested calls
 * on the same thread proceed.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.Preconditions;

public class ModelLoaderRegistry extends MultiModelLoaderFactory {
    /**
     * Used by every instance built through the one-argument constructor.
     */
    private static final ModelLoaderFactoryRegistry DEFAULT_FACTORY = new  ModelLoaderFactoryRegistry();
    /**
     * Returned instead of throwing when every matching entry was skipped because it was already
     * being built.
     */
    private static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new NullModelLoader();

    /**
     * Earlier entries produce earlier loaders, since both build and getModelLoaders scan front to
     * back.
     */
    private final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
    private final Set<ModelLoaderEntry<?, ?>> entriesInUse = new HashSet<>();
    private final  ModelLoaderFactoryRegistry factory;
    private final Pool<List<Throwable>> listPool;

    public ModelLoaderRegistry( Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_FACTORY);
    }

    ModelLoaderRegistry(Pool<List<Throwable>> throwableListPool,
                        ModelLoaderFactoryRegistry factory) {
        super(throwableListPool);
        this.listPool = throwableListPool;
        this.factory = factory;
    }


    private <Model, Data> void add(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        ModelLoaderEntry<Model, Data> entry =
                new ModelLoaderEntry<>(modelClass, dataClass, factory);
        // append=true adds at the end, append=false at index 0. For example, with [A, B], a
        // prepended C gives [C, A, B].
        entries.add(append ? entries.size() : 0, entry);
    }

    synchronized <Model, Data> void append(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, true);
    }

    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            // Example: entries A and B both handle (String, InputStream), and A's factory itself
            // calls build for that pair. The nested call skips A, finds only B and returns it
            // alone. If A were the only entry, the nested call would get the empty loader.
            for (ModelLoaderEntry<?, ?> entry : entries) {
                // Skip entries that are already being built.
                if (entriesInUse.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>buildLoader(entry));
                    entriesInUse.remove(entry);
                }
            }

            // Several loaders are merged through factory.build with the throwable list pool; a
            // single one is returned unwrapped.
            if (loaders.size() > 1) {
                return factory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                if (ignoredAnyEntries) {
                    return emptyModelLoader();
                } else {
                    // We didn't find any entries for this (model, data) pair.
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            // A throw skips the remove after buildLoader. Without clearing, that entry would stay
            // marked and be skipped by every later call.
            entriesInUse.clear();

            throw t;
        }
    }

    /**
     * Unlike build, it returns an empty list rather than throwing when nothing matches, and never
     * merges loaders.
     */
    synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> modelLoaders = new ArrayList<>();
            for (ModelLoaderEntry<?, ?> entry : entries) {
                // Skip entries that are already being built.
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    entriesInUse.add(entry);
                    modelLoaders.add(this.<Model, Object>buildLoader(entry));
                    entriesInUse.remove(entry);
                }
            }
            return modelLoaders;
        } catch (Throwable t) {
            entriesInUse.clear();

            throw t;
        }
    }

    /**
     * Lists distinct data classes in entry order. No factory runs here, so no in-use tracking is
     * needed.
     */
    synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> classes = new ArrayList<>();
        for (ModelLoaderEntry<?, ?> entry : entries) {
            if (!classes.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                classes.add(entry.dataClass);
            }
        }
        return classes;
    }

    private <Model, Data> ModelLoader<Model, Data> buildLoader(ModelLoaderEntry<?, ?> entry) {
        // checkNotNull throws if a factory returns null. The unchecked cast relies on the caller
        // having matched the entry to the requested classes.
        return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
    }

    @SuppressWarnings("unchecked")
    private static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }
}
