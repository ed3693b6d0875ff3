package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * A class for storing and retrieving {@link ResourceTranscoder}s capable of converting a resource type to a given transcode type.
 */
public class TranscoderRegistry {
    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the {@link ResourceTranscoder} registered to convert from the given resourceClass to the given
     * transcodeClass.
     *
     * <p> If transcodeClass is assignable from resourceClass, returns an identity {@link ResourceTranscoder}. </p>
     *
     * @param resourceClass  The resource class the transcoder will convert from.
     * @param transcodeClass The resource class the transcoder will convert to.
     * @throws IllegalArgumentException if no such transcoder is registered.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            Class<Z> resourceClass, Class<R> transcodeClass) {
        // Checked before the registry, so identity wins over any registered transcoder; e.g.
        // String to Object never reaches the loop.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        // The first match in registration order wins, and later entries for the same pair are
        // never returned.
        for (TranscoderEntry<?, ?> registeredModelTransformer : transcoders) {
            if (registeredModelTransformer.handles(resourceClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) registeredModelTransformer.transcoder;
            }
        }
        // A miss here throws, whereas getTranscodeClasses returns an empty list.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    /**
     * Returns the target classes of the transcoders that convert from the given resourceClass to the
     * given transcodeClass. If transcodeClass is assignable from resourceClass, the list holds only
     * transcodeClass; if none is found, the list is empty.
     *
     * @param resourceClass  The resource class the transcoder will convert from.
     * @param transcodeClass The resource class the transcoder will convert to.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> resourceClass, Class<R> transcodeClass) {
        List<Class<R>> result = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass);
            return result;
        }
        for (TranscoderEntry<?, ?> registeredModelTransformer : transcoders) {
            if (registeredModelTransformer.handles(resourceClass, transcodeClass)
                    && !result.contains((Class<R>) registeredModelTransformer.toClass)) {
                result.add((Class<R>) registeredModelTransformer.toClass);
            }
        }
        return result;
    }

    /**
     * Register the given {@link ResourceTranscoder} to handle the conversion from the given resourceClass to the given transcodeClass.
     *
     * @param <Z>            The type of resource that the {@link ResourceTranscoder} converts from.
     * @param <R>            The type that the {@link ResourceTranscoder} converts to.
     * @param resourceClass  The class of resource that will be transcoded.
     * @param transcodeClass The resource class that will be transcoded to.
     * @param transcoder     The transcoder to register.
     */
    public synchronized <Z, R> void register(
            Class<Z> resourceClass, Class<R> transcodeClass,
            ResourceTranscoder<Z, R> transcoder) {
        // Entries are appended without checking for an existing pair, so an earlier registration
        // keeps priority in getTranscoder.
        transcoders.add(new TranscoderEntry<>(resourceClass, transcodeClass, transcoder));
    }
}
