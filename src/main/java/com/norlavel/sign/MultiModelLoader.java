/*
 * Combines several model loaders into one: buildLoadData keeps the fetchers of every loader that
 * handles the model and returns load data, and MultiFetcher runs them in that order. Each fetcher
 * reports back to MultiFetcher, which moves to the next one on a null result or a failure, gathers
 * the exceptions in a pooled list, and fails the whole load only after the last fetcher. cancel
 * and cleanup reach every fetcher, not only the running one.
 */
package com.norlavel.sign;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader built by {@link ModelLoaderFactoryRegistry} over several loaders for the same model and
 * data types: their fetchers are tried in order until one returns data.
 */
class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final List<ModelLoader<Model, Data>> modelLoaders;
    private final Pool<List<Throwable>> exceptionListPool;

    MultiModelLoader(List<ModelLoader<Model, Data>> modelLoaders, Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        // Example: with loaders A, B and C where B does not handle the model, fetchers becomes
        // [A's, C's] and the key comes from A; if none answers, null is returned and no
        // MultiFetcher is built, which keeps its non-empty precondition.
        Key sourceKey = null;
        List<DataFetcher<Data>> fetchers = new ArrayList<>(modelLoaders.size());
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // The first loader that answers supplies the cache key.
                    if (sourceKey == null) {
                        sourceKey = loadData.sourceKey;
                    }
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        return fetchers.isEmpty() || sourceKey == null
                ? null : new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, exceptionListPool));
    }

    @Override
    public boolean handles(Model model) {
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the fetchers one after another, moving on whenever one fails or returns null. */
    static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        private final List<DataFetcher<Data>> fetchers;
        private final Pool<List<Throwable>> throwableListPool;
        /**
         * Index of the fetcher in use; starts at 0 and only grows.
         */
        private int currentIndex;
        private Priority priority;
        private DataCallback<? super Data> callback;
        private List<Throwable> exceptions;
        private boolean isCancelled;

        MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> throwableListPool) {
            Preconditions.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            this.throwableListPool = throwableListPool;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // The list is kept from one fetcher to the next because startNextOrFail calls back
            // into this method; the pool may give null, hence the fallback.
            if (exceptions == null) {
                exceptions = throwableListPool.acquire();
            }
            if (exceptions == null) {
                exceptions = new ArrayList<>();
            }
            fetchers.get(currentIndex).loadData(priority, this);
            // A cancel that raced with the start still reaches the running fetcher.
            if (isCancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            // Cleared before going back to the pool so the next user starts with an empty list.
            if (exceptions != null) {
                exceptions.clear();
                throwableListPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            isCancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        /**
         * Taken from the first fetcher, since all fetchers share the Data type.
         */
        @Override
        public Class<Data> getDataClass() {
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Data data) {
            // A null result counts as a miss, not an error, so no exception is recorded for it.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            Preconditions.checkNotNull(exceptions).add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            if (isCancelled) {
                return;
            }
            // Example with two fetchers: the first fails, 0 < 1 so index 1 starts; the second
            // fails, 1 < 1 is false, so the callback gets one GlideException holding both causes.
            // The causes are copied because cleanup clears the pooled list and returns it.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Preconditions.checkNotNull(exceptions);
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
