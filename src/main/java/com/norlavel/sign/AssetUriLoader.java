package com.norlavel.sign;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    private final AssetManager assetManager;
    private final AssetFetcherFactory<Data> dataFetcherFactory;
    /**
     * Length of the 22-character asset URI prefix, cut from the front of the URI string to get the
     * asset path.
     */
    private static final int ASSET_PATH_PREFIX_LENGTH = "file:///android_asset/".length();

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> dataFetcherFactory) {
        this.assetManager = assetManager;
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override
    public ModelFetcherEntry<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        return new ModelFetcherEntry<>(
                new ObjectKey(uri),
                dataFetcherFactory.buildFetcher(assetManager, uri.toString().substring(ASSET_PATH_PREFIX_LENGTH)));
    }

    /**
     * Returns true if the scheme is {@link ContentResolver#SCHEME_FILE} and the first
     * path segment is "android_asset".
     */
    @Override
    public boolean handles(Uri uri) {
        // The empty check runs before get(0), so a URI with no path segments returns false instead
        // of throwing.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
