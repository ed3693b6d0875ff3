/*
 * Gives Glide a loader for java.net.URL models that turns each URL into a GlideUrl and delegates
 * to whichever GlideUrl-to-InputStream loader the registry provides.
 */
package com.norlavel.sign;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.UrlLoader;

public class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory registry) {
        // The delegate is looked up in the registry when this loader is built, so the GlideUrl
        // stream loader registered there does the fetching.
        return new UrlLoader(registry.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }
}
