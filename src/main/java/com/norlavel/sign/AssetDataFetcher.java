/*
 * Glide data fetcher that opens one asset path through the subclass's openData hook, hands the
 * result to the callback, and later closes it through closeData in cleanup. It always reports its
 * source as LOCAL, and cancel has no effect.
 */
package com.norlavel.sign;

import android.content.res.AssetManager;

import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    private final AssetManager assetManager;
    private final String assetPath;
    private T data;

    protected abstract void closeData(T t) throws IOException;

    protected abstract T openData(AssetManager assetManager, String str) throws IOException;

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cancel() {
    }

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            T result = openData(this.assetManager, this.assetPath);
            // The opened value is stored so cleanup can close it; cleanup does nothing until a
            // load has succeeded.
            this.data = result;
            callback.onDataReady(result);
        } catch (IOException e) {
            // An IOException from openData goes to onLoadFailed and leaves the stored value
            // unchanged.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        T obj = this.data;
        if (obj == null) {
            return;
        }
        try {
            // An IOException thrown while closing is swallowed.
            closeData(obj);
        } catch (IOException e) {
        }
    }
}
