package com.norlavel.sign;

import java.io.File;

/**
 * Files are written and looked up by the same CacheKeyProvider key.
 */
public interface Product {
    void put(CacheKeyProvider cacheKeyProvider, CacheWriter value);

    File fileFor(CacheKeyProvider cacheKeyProvider);

    void clear();
}
