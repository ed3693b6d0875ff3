/*
 * Two cache modes, MEMORY and QUALITY, chosen by callers as needed.
 */
package com.norlavel.sign;

public enum CacheMode {
  MEMORY,

  QUALITY
}
