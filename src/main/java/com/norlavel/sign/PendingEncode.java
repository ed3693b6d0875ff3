/*
 * Holds one pending disk-cache write: setup records a key, result provider and ResourceLock,
 * encode writes them to the disk cache, and reset clears them for reuse.
 */
package com.norlavel.sign;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.pool.GlideTrace;

class PendingEncode<Z> {
    private Key key;
    private ResultProvider<Z> resultProvider;
    private ResourceLock<Z> encoder;
    void reset() {
        this.key = null;
        this.resultProvider = null;
        this.encoder = null;
    }

    void encode(BuilderProvider provider, Options options) {
        GlideTrace.beginSection("DecodeJob.encode");
        try {
            provider.getDiskCache().put(this.key, new EncodeRequest<>(this.resultProvider, this.encoder, options));
        } finally {
            // Runs even if put throws, so the lock is always released and the trace section
            // closed; setup must come before encode.
            this.encoder.release();
            GlideTrace.endSection();
        }

    }

    <X> void setup(Key key, ResultProvider<X> resultProvider, ResourceLock<X> encoder) {
        this.key = key;
        this.resultProvider = (ResultProvider<Z>) resultProvider;
        this.encoder = (ResourceLock<Z>) encoder;
    }

    boolean hasResource() {
        return this.encoder != null;
    }
}
