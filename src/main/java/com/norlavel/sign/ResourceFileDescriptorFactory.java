/*
 * Glide factory that loads an Android resource id as an AssetFileDescriptor. Each build wraps the
 * id in a ResourceLoader, which hands the work to the loader the multi-factory builds for Uri to
 * AssetFileDescriptor.
 */
package com.norlavel.sign;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

public final class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

  private final Resources resources;

  public ResourceFileDescriptorFactory(Resources resources) {
    this.resources = resources;
  }

  @Override
  public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory factory) {
    // A new ResourceLoader is built on every call, and its Uri loader comes from the registry.
    return new ResourceLoader<>(resources, factory.build(Uri.class, AssetFileDescriptor.class));
  }

  @Override
  public void teardown() {
    // Nothing to release.
  }
}
