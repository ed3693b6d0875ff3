/*
 * Applies a Bitmap transformation to a Drawable. It renders the drawable into a pooled Bitmap
 * through DrawableConverter, transforms that bitmap, and wraps the result lazily back as a
 * drawable resource. The disk cache key, equals and hashCode all delegate to the wrapped
 * transformation, so two instances wrapping equal bitmap transformations are interchangeable for
 * Glide's caches.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class DrawableTransformation implements Transformation<Drawable> {
   private final Transformation<Bitmap> bitmapTransformation;
   /**
    * Decides whether to throw or to pass the drawable through untouched when DrawableConverter
    * cannot produce a Bitmap.
    */
   private final boolean failOnUnconvertible;

   public DrawableTransformation(Transformation<Bitmap> bitmapTransformation, boolean failOnUnconvertible) {
      this.bitmapTransformation = bitmapTransformation;
      this.failOnUnconvertible = failOnUnconvertible;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      this.bitmapTransformation.updateDiskCacheKey(messageDigest);
   }

   @Override
   public Resource<Drawable> transform(Context context, Resource<Drawable> resource, int outWidth, int outHeight) {
      BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
      Drawable drawable = resource.get();
      Resource<Bitmap> bitmapResource = DrawableConverter.convert(bitmapPool, drawable, outWidth, outHeight);
      if (bitmapResource != null) {
         Resource<Bitmap> transformed = this.bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
         // A different resource means the transformation made a new bitmap, which is wrapped. An
         // identical one means nothing changed, so the converted bitmap is recycled and the
         // caller's original drawable resource is returned.
         if (!transformed.equals(bitmapResource)) {
            return this.convertToDrawable(context, transformed);
         } else {
            transformed.recycle();
            return resource;
         }
      } else if (this.failOnUnconvertible) {
         throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else {
         return resource;
      }
   }

   @SuppressWarnings("unchecked")
   private Resource<Drawable> convertToDrawable(Context context, Resource<Bitmap> resource) {
      return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(), resource);
   }

   @SuppressWarnings("unchecked")
   public Transformation<BitmapDrawable> asBitmapDrawable() {
      // Lets this be registered where a BitmapDrawable transformation is required; transform
      // returns either its input resource or a LazyBitmapDrawableResource.
      return (Transformation<BitmapDrawable>) (Transformation) this;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof DrawableTransformation)) {
         return false;
      } else {
         DrawableTransformation other = (DrawableTransformation)o;
         return this.bitmapTransformation.equals(other.bitmapTransformation);
      }
   }

   @Override
   public int hashCode() {
      return this.bitmapTransformation.hashCode();
   }
}
