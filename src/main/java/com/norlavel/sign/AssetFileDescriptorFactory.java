/*
 * Plugs AssetFileDescriptor loading for asset Uris into Glide. build creates an AssetUriLoader
 * that holds the stored asset manager and passes this factory as its fetcher factory. buildFetcher
 * wraps an asset manager and a path in an AssetFileDescriptorLoader.
 */
package com.norlavel.sign;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;

public class AssetFileDescriptorFactory
    implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
  /**
   * Every loader that build creates is given this manager.
   */
  private final AssetManager assetManager;

  public AssetFileDescriptorFactory(AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  @Override
  public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
    return new AssetUriLoader<>(assetManager, this);
  }

  @Override
  public DataFetcher<AssetFileDescriptor> buildFetcher(
      AssetManager assets, String path) {
    // The fetcher uses the assets argument rather than the stored field, so it reads through
    // whichever manager the caller passes.
    return new AssetFileDescriptorLoader(assets, path);
  }

  @Override
  public void teardown() {
    // Nothing to release.
  }
}
