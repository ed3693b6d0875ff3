package com.norlavel.sign;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceFileDescriptorFactory implements y11<Integer, AssetFileDescriptor> {

  private final Resources resources;

  public ResourceFileDescriptorFactory(Resources resources) {
    this.resources = resources;
  }

  @Override
  public x11<Integer, AssetFileDescriptor> b(i31 factory) {
    // Integer resource ids are served by wrapping the factory's Uri to AssetFileDescriptor loader
    // together with resources.
    return new bl1<>(resources, factory.d(Uri.class, AssetFileDescriptor.class));
  }
}
