package com.norlavel.sign;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Disk cache writer used by {@link PendingEncode}: writes one piece of data to the cache file with
 * the given encoder and options.
 */
final class EncodeRequest<D> implements DiskCache.Writer {
    private final Encoder<D> encoder;
    private final D data;
    private final Options options;

    EncodeRequest(Encoder<D> encoder, D data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(File file) {
        return encoder.encode(data, file, options);
    }
}
