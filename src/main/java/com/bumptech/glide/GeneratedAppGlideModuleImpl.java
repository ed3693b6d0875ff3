package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.norlavel.sign.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The glue that Glide's annotation processor writes for an app: Glide finds it by name and builds
 * each request manager through it, so Glide.with(...) hands out the app's GlideRequests, the
 * type that GlideApp casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
