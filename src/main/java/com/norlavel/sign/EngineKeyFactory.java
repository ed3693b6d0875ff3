package com.norlavel.sign;

import java.util.Map;

 class EngineKeyFactory {
  /**
   * Passes every argument to EngineKey unchanged and in the same order.
   */
  EngineKey buildKey(
      Object model,
      CacheKeyProvider signature,
      int width,
      int height,
      Map<Class<?>, ResourceTransformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      DecodeOptions options) {
    return new EngineKey(
        model, signature, width, height, transformations, resourceClass, transcodeClass, options);
  }
}
