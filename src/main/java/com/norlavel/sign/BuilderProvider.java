package com.norlavel.sign;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Hands {@link PendingEncode} the disk cache that decoded resources are written to.
 */
interface BuilderProvider {
    DiskCache getDiskCache();
}
