package com.norlavel.sign;

import java.io.File;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Files are written and looked up by the same Key key.
 */
public interface Product {
    void put(Key cacheKeyProvider, DiskCache.Writer value);

    File fileFor(Key cacheKeyProvider);

    void clear();
}
