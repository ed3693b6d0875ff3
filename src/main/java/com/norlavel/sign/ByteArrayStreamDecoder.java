package com.norlavel.sign;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * ByteArrayInputStream reads the given array directly, so later writes to that array show through
 * the stream.
 */
class ByteArrayStreamDecoder implements ByteDecoder<InputStream> {
   final ByteStreamFactory DEFAULT_COMPRESSION;

   @Override
   public Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   @Override
   public InputStream decode(byte[] bArr) {
      return new ByteArrayInputStream(bArr);
   }

   ByteArrayStreamDecoder(ByteStreamFactory factory) {
      this.DEFAULT_COMPRESSION = factory;
   }
}
