package com.norlavel.sign;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

/**
 * Each loader it builds is given this factory, which also supplies fetchers that read through the
 * ContentResolver.
 */
public final class UriAssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetDescriptorSource<AssetFileDescriptor> {
   private final ContentResolver contentResolver;

   @Override
   public ModelLoader<Uri, AssetFileDescriptor> buildLoader(ModelLoaderRegistry multiFactory) {
      return new AssetLoader<>(this);
   }

   @Override
   public DataFetcher<AssetFileDescriptor> buildFetcher(Uri data) {
      return new AssetFileFetcher(contentResolver, data);
   }

   public UriAssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
   }
}
