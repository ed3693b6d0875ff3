package com.norlavel.sign;

import java.util.List;

 class ModelLoaderFactoryRegistry {
   /**
    * Each call builds a new MultiModelLoader over the given loaders and pool.
    */
   public <Model, Data> MultiModelLoader<Model, Data> build( List<ModelLoader<Model, Data>> factories, Pool<List<Throwable>> throwableListPool) {
        return new MultiModelLoader<>(factories, throwableListPool);
      }
}
