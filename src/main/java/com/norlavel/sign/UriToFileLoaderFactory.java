/*
 * Lets Glide load a File for a Uri that MediaStoreUtil.isMediaStoreUri accepts. Each load pairs an
 * ObjectKey built from the Uri with a UriToFileFetcher.
 */
package com.norlavel.sign;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loads {@link File}s from Uris.
 */
public final class UriToFileLoaderFactory implements ModelLoader<Uri, File> {
    private final Context context;

    public UriToFileLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelFetcherEntry<File> buildLoadData(Uri uri, int width, int height, Options options) {
        // Width, height and options are unused, so every size requested for one Uri gets a key
        // built from that same Uri.
        return new ModelFetcherEntry<>(new ObjectKey(uri), new UriToFileFetcher(context, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // Which uris are accepted is decided entirely by MediaStoreUtil.isMediaStoreUri.
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
