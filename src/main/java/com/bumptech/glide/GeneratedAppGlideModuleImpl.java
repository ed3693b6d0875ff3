package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.norlavel.sign.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The glue that Glide's annotation processor writes for an app: Glide finds it by name and builds
 * each request manager through it, so Glide.with(...) hands out the app's GlideRequestManager, the
 * type that GlideWith casts to.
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
        return GlideRequestManager::new;
    }
}
