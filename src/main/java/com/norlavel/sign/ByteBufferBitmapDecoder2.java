/*
 * Adapts Glide's ByteBuffer-to-Bitmap decoding to the platform ImageDecoder. decode wraps the
 * buffer in an ImageDecoder.Source and passes it, with the requested size and options, to one
 * ImageDecoderWrapper that the instance keeps. handles accepts every buffer, so this decoder never
 * declines input and any failure appears only during decoding.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public final class ByteBufferBitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final ImageDecoderWrapper decoder = new ImageDecoderWrapper();

    @Override
    public Resource<android.graphics.Bitmap> decode(ByteBuffer buffer, int width, int height, Options options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return decoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer buffer, Options decodeOptions) {return true;}
}
