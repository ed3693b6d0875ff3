package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link ByteBuffer}s.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final DownsampleDecoder decoder;

    public ByteBufferBitmapDecoder(DownsampleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, DecodeOptions options)
            throws IOException {
        // Width, height and options pass unchanged to the shared DownsampleDecoder, which does all
        // the work.
        return decoder.decodeBuffer(source, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, DecodeOptions options) {
        // The decoder alone decides whether the buffer is accepted, and options are ignored.
        return decoder.handlesBuffer(source);
    }
}
