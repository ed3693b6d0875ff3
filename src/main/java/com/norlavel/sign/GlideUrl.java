/*
 * Wraps an image URL, given as a URL or a String, together with request Headers, and serves as a
 * Glide Key. The constructors set exactly one of url and stringUrl. getStringUrl picks whichever
 * is present, and equals, hashCode and the disk cache key all build on that string. The encoded
 * network form, the URL object, the cache key bytes and the hash are each computed on first use
 * and kept.
 */
package com.norlavel.sign;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.model.Headers;

/**
 * A wrapper class for urls and optional headers.
 *
 */
public class GlideUrl implements Key {
  private final String stringUrl;
  private final Headers headers;
  private final URL url;
  private String safeStringUrl;
  private URL safeUrl;
  private volatile byte[] cacheKeyBytes;

  private int hashCode;

  private byte[] getCacheKeyBytes() {
    // The bytes come from the string form only, so two instances that differ only in headers write
    // the same disk cache key even though equals treats them as different.
    if (cacheKeyBytes == null) {
      cacheKeyBytes = getStringUrl().getBytes(CHARSET);
    }
    return cacheKeyBytes;
  }

  public GlideUrl(URL url) {
    this(url, Headers.DEFAULT);
  }

  public GlideUrl(String url) {
    this(url, Headers.DEFAULT);
  }

  public GlideUrl(URL url, Headers headers) {
    this.url = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  public GlideUrl(String url, Headers headers) {
    this.url = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(getCacheKeyBytes());
  }

  public String getStringUrl() {
    return stringUrl != null ? stringUrl : Preconditions.checkNotNull(this.url).toString();
  }

  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  private String getSafeStringUrl() {
    // The cache is tested for emptiness, not null. Uri.encode leaves letters, digits and the
    // listed characters as they are and escapes everything else: a space becomes %20, while an
    // existing %20 stays because % is in the list.
    if (TextUtils.isEmpty(safeStringUrl)) {
      String unsafeStringUrl = stringUrl;
      if (TextUtils.isEmpty(unsafeStringUrl)) {
        unsafeStringUrl = Preconditions.checkNotNull(url).toString();
      }
      safeStringUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
    }
    return safeStringUrl;
  }

  public URL toUrl() throws MalformedURLException {
    return getSafeUrl();
  }

  private URL getSafeUrl() throws MalformedURLException {
    if (safeUrl == null) {
      // toUrl returns this cached URL, which is built from the encoded string rather than the raw
      // one.
      safeUrl = new URL(getSafeStringUrl());
    }
    return safeUrl;
  }

  @Override
  public String toString() {
    return getStringUrl();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GlideUrl) {
      GlideUrl other = (GlideUrl) o;
      // A URL-built instance and a String-built instance with the same text compare equal, because
      // both sides go through getStringUrl.
      return getStringUrl().equals(other.getStringUrl())
          && headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not yet computed", so a hash that really is 0 is recomputed on every call;
    // the value is still stable because the inputs are final.
    if (hashCode == 0) {
      hashCode = getStringUrl().hashCode();
      hashCode = 31 * hashCode + headers.hashCode();
    }
    return hashCode;
  }
}
