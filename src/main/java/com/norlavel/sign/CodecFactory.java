/*
 * Hands out StreamEncoder and StreamDecoder instances through CodecProvider, passing the input,
 * source and flag through unchanged.
 */
package com.norlavel.sign;

import java.io.UnsupportedEncodingException;

public final class CodecFactory implements CodecProvider {
  static final byte[] EMPTY_BYTES;

  static {
    // The charset name lookup can throw a checked exception; it is rethrown as AssertionError,
    // which fails class initialization.
    try {
      EMPTY_BYTES = "".getBytes(StreamUtil.DEFAULT_CHARSET.name());
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError();
    }
  }

  @Override
  public Encoder createEncoder(InputBuffer input, boolean z) {
    return new StreamEncoder(input, z);
  }

  @Override
  public FrameWriter2 createWriter(DecodeSource source, boolean flag) {
    return new StreamDecoder(source, flag);
  }
}
