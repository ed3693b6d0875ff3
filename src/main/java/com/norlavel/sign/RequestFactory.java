package com.norlavel.sign;

class RequestFactory {
  public <R> EngineResource<R> createRequest(Resource<R> toWrap, boolean isMemoryCacheable, CacheKeyProvider cacheKeyProvider, ResourceListener listener) {
    // Resources created here always get true as the third constructor argument.
    return new EngineResource<>(toWrap, isMemoryCacheable, true, cacheKeyProvider, listener);
  }
}
