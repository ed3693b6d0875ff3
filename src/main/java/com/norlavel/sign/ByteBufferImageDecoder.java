/*
 * Adapts a ByteBuffer to Glide's ResourceDecoder by wrapping it in a platform ImageDecoder.Source,
 * then hands both decoding and the handles check to an AnimatedImageDecoder.
 */
package com.norlavel.sign;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

final class ByteBufferImageDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    private final AnimatedImageDecoder delegate;

    ByteBufferImageDecoder(AnimatedImageDecoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Resource<Drawable> decode(ByteBuffer source, int width, int height, Options options)
            throws IOException {
        // The delegate receives the requested width, height and options unchanged.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return delegate.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        // Options play no part here; only the buffer decides.
        return delegate.handles(source);
    }
}
