/*
 * Lets Glide open local Uris as AssetFileDescriptors: build(MultiModelLoaderFactory) returns a
 * UriLoader that calls back into build(Uri) for each Uri it handles, and that method creates a
 * fetcher which opens the Uri through the stored ContentResolver.
 */
package com.norlavel.sign;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;

public final class UriAssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriLoader.LocalUriFetcherFactory<AssetFileDescriptor> {
   private final ContentResolver contentResolver;

   @Override
   public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
   }

   @Override
   public DataFetcher<AssetFileDescriptor> build(Uri data) {
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, data);
   }

   public UriAssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
   }

   @Override
   public void teardown() {
      // Nothing to release.
   }
}
