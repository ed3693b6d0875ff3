/*
 * Builds an EngineKey from a load's model, signature, target size, transformations, resource and
 * transcode classes and options, passing each argument straight to the constructor.
 */
package com.norlavel.sign;

import java.util.Map;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

 class EngineKeyFactory {
  EngineKey buildKey(
      Object model,
      Key signature,
      int width,
      int height,
      Map<Class<?>, Transformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    return new EngineKey(
        model, signature, width, height, transformations, resourceClass, transcodeClass, options);
  }
}
