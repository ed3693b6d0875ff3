/*
 * Wraps a Glide Resource in an EngineResource. The third constructor flag is always true; the
 * cacheable flag, key and listener come from the caller.
 */
package com.norlavel.sign;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

class RequestFactory {
  public <R> EngineResource<R> createRequest(Resource<R> toWrap, boolean isMemoryCacheable, Key cacheKeyProvider, ResourceListener listener) {
    return new EngineResource<>(toWrap, isMemoryCacheable, true, cacheKeyProvider, listener);
  }
}
