/*
 * Single-method interface that takes a key, a typed value and a MessageDigest.
 */
package com.norlavel.sign;

import java.security.MessageDigest;

public interface KeyUpdater<T> {

  void update(byte[] key, T value, MessageDigest messageDigest);
}
