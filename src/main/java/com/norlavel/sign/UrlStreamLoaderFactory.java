package com.norlavel.sign;

import java.io.InputStream;
import java.net.URL;

/**
 * Builds URL loaders around the registry's GlideUrl-to-InputStream loader.
 */
public class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> build(Registry registry) {
        return new UrlStreamLoader(registry.build(GlideUrl.class, InputStream.class));
    }
}
