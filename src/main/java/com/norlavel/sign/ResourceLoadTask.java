/*
 * Callable that captures a cache key, context, options and mode. When called, it passes them
 * unchanged to TypefaceLoader.load, so the load runs on whichever executor invokes it.
 */
package com.norlavel.sign;

import android.content.Context;

import java.util.concurrent.Callable;

class ResourceLoadTask implements Callable<TypefaceResult> {
    final String cacheKey;
    final Context context;
    final LoadOptions options;
    final int mode;

    ResourceLoadTask(String cacheKey, Context context, LoadOptions options, int mode) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public TypefaceResult call() {
        return TypefaceLoader.load(this.cacheKey, this.context, this.options, this.mode);
    }
}
