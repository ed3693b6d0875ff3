package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link ByteBuffer}s.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final Downsampler decoder;

    public ByteBufferBitmapDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
            throws IOException {
        // Width, height and options pass unchanged to the shared Downsampler, which does all
        // the work.
        return decoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        // The decoder alone decides whether the buffer is accepted, and options are ignored.
        return decoder.handles(source);
    }
}
