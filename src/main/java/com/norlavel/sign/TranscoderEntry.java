package com.norlavel.sign;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * One registration in {@link TranscoderRegistry}: a transcoder together with the resource class it
 * reads and the class it produces.
 */
final class TranscoderEntry<Z, R> {
    final Class<Z> fromClass;
    final Class<R> toClass;
    final ResourceTranscoder<Z, R> transcoder;

    TranscoderEntry(Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }

    /**
     * True when this entry reads a supertype of fromClass and produces a subtype of toClass.
     */
    boolean handles(Class<?> fromClass, Class<?> toClass) {
        return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
}
