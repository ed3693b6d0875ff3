/*
 * Wraps a byte array as an InputStream for the ByteDecoder interface: decode returns a
 * ByteArrayInputStream that reads the given array directly, and getDataClass reports InputStream
 * as the type it produces.
 */
package com.norlavel.sign;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import com.bumptech.glide.load.model.ByteArrayLoader;

class ByteArrayStreamDecoder implements ByteDecoder<InputStream> {
   final ByteArrayLoader.StreamFactory DEFAULT_COMPRESSION;

   @Override
   public Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   @Override
   public InputStream decode(byte[] bArr) {
      return new ByteArrayInputStream(bArr);
   }

   ByteArrayStreamDecoder(ByteArrayLoader.StreamFactory factory) {
      this.DEFAULT_COMPRESSION = factory;
   }
}
