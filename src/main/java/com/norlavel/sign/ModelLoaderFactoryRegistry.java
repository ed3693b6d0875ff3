/*
 * Builds a new MultiModelLoader from the given Glide model loaders and a shared pool of throwable
 * lists on each call.
 */
package com.norlavel.sign;

import java.util.List;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.load.model.ModelLoader;

 class ModelLoaderFactoryRegistry {
   public <Model, Data> MultiModelLoader<Model, Data> build( List<ModelLoader<Model, Data>> factories, Pool<List<Throwable>> throwableListPool) {
        return new MultiModelLoader<>(factories, throwableListPool);
      }
}
