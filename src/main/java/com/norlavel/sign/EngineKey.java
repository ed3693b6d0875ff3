/*
 * Serves as an in-memory cache key in which eight load parameters must all match: equals compares
 * each of them and hashCode combines the same fields, so equal keys always hash alike. Every
 * object field is null-checked at construction, so neither method guards against null. The hash is
 * computed once and cached. updateDiskCacheKey refuses to run, so the key cannot feed a disk
 * cache.
 */
package com.norlavel.sign;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;
import java.util.Map;

/**
 * In-memory cache key built by {@link EngineKeyFactory}: two loads share a cached resource only
 * when model, signature, size, transformations, classes and options are all equal. It is never
 * written to disk.
 */
final class EngineKey implements Key {
    private final Object model;
    private final int width;
    private final int height;
    private final Class<?> resourceClass;
    private final Class<?> transcodeClass;
    private final Key signature;
    private final Map<Class<?>, Transformation<?>> transformations;
    private final Options options;
    /**
     * Cached hash; 0 means not yet computed, so a key whose real hash is 0 recomputes it on each
     * call.
     */
    private int hashCode;

    EngineKey(Object model, Key signature, int width, int height,
            Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
            Class<?> transcodeClass, Options options) {
        // Preconditions.checkNotNull throws on null, here and for every object field below.
        this.model = Preconditions.checkNotNull(model);
        this.signature = Preconditions.checkNotNull(signature, "Signature must not be null");
        this.width = width;
        this.height = height;
        this.transformations = Preconditions.checkNotNull(transformations);
        this.resourceClass = Preconditions.checkNotNull(resourceClass, "Resource class must not be null");
        this.transcodeClass = Preconditions.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.options = Preconditions.checkNotNull(options);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        // Width and height are compared as ints; the maps, options and classes compare by their
        // own equals, so two transformation maps with the same entries match.
        return model.equals(other.model) && signature.equals(other.signature)
                && height == other.height && width == other.width
                && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass)
                && transcodeClass.equals(other.transcodeClass)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            // Folds the fields with the multiplier 31 in this order: model, signature, width,
            // height, transformations, resource class, transcode class and options.
            int h = model.hashCode();
            h = 31 * h + signature.hashCode();
            h = 31 * h + width;
            h = 31 * h + height;
            h = 31 * h + transformations.hashCode();
            h = 31 * h + resourceClass.hashCode();
            h = 31 * h + transcodeClass.hashCode();
            h = 31 * h + options.hashCode();
            hashCode = h;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // The hash shown is the cached value, which is 0 if hashCode has not been called yet.
        return "EngineKey{model=" + model + ", width=" + width + ", height=" + height
                + ", resourceClass=" + resourceClass + ", transcodeClass=" + transcodeClass
                + ", signature=" + signature + ", hashCode=" + hashCode
                + ", transformations=" + transformations + ", options=" + options + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Memory-cache keys are not meant for the disk cache.
        throw new UnsupportedOperationException();
    }
}
