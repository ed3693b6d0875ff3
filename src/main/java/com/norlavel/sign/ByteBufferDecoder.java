/*
 * Turns a raw byte array into a ByteBuffer so byte-array loading can hand out buffers.
 */
package com.norlavel.sign;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.model.ByteArrayLoader;

class ByteBufferDecoder implements ByteDecoder<ByteBuffer> {

    final ByteArrayLoader.ByteBufferFactory decoder;

    ByteBufferDecoder(ByteArrayLoader.ByteBufferFactory cacheKeyUpdater) {
        this.decoder = cacheKeyUpdater;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer decode(byte[] data) {
        // ByteBuffer.wrap shares the array, so later writes to data show in the returned buffer.
        return ByteBuffer.wrap(data);
    }
}
