package com.norlavel.sign;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that {@link GlideRequests} applies: Glide's {@link RequestOptions} under
 * the app's own type.
 */
public class GlideOptions extends RequestOptions {

    /**
     * Returns a new set of options with Glide's default values, for callers to apply as is.
     */
    public static GlideOptions defaultOptions() {
        return new GlideOptions();
    }
}
