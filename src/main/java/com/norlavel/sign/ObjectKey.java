/*
 * Glide cache key that wraps any non-null object. Equality and the hash code delegate to the
 * wrapped object, and the disk-cache digest is fed the bytes of its toString.
 */
package com.norlavel.sign;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
  private final Object object;

  public ObjectKey(Object object) {
    // The constructor rejects null here, so equals, hashCode and the digest can call the object
    // without null checks.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The string is encoded with the Key charset. Two objects that print the same give the same
    // disk key even when equals says they differ.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
