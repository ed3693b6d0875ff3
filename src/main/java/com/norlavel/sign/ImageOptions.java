package com.norlavel.sign;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that {@link GlideRequestManager} applies: Glide's {@link RequestOptions} under
 * the app's own type.
 */
public class ImageOptions extends RequestOptions {

    /**
     * Returns a new set of options with Glide's default values, for callers to apply as is.
     */
    public static ImageOptions defaultOptions() {
        return new ImageOptions();
    }
}
