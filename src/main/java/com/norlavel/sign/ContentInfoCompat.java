/*
 * Wraps clip content info in an implementation chosen by SDK level. Every getter, the permission
 * release and the payload request forward to that implementation.
 */
package com.norlavel.sign;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;

public final class ContentInfoCompat {
  private final ClipSource impl;

  public ContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
    // SDK 25 and above use ContentInfoApi31; older releases use ContentInfoApi21.
    if (Build.VERSION.SDK_INT >= 25) {
      this.impl = new ContentInfoApi31(uri, clipDescription, uri2);
    } else {
      this.impl = new ContentInfoApi21(uri, clipDescription, uri2);
    }
  }

  private ContentInfoCompat(ClipSource clipSource) {
    this.impl = clipSource;
  }

  public static ContentInfoCompat wrap(Object obj) {
    if (obj == null) {
      return null;
    }
    // Below SDK 25, wrapping is refused and null is returned, just as for null input.
    if (Build.VERSION.SDK_INT < 25) {
      return null;
    }
    return new ContentInfoCompat(new ContentInfoApi31(obj));
  }

  public ClipDescription getDescription() {
    return this.impl.getDescription();
  }

  public Uri getContentUri() {
    return this.impl.getContentUri();
  }

  public Uri getLinkUri() {
    return this.impl.getLinkUri();
  }

  public void releasePermission() {
    this.impl.releasePermission();
  }

  public Object getWrapped() {
    return this.impl.getPayload();
  }
}
