package com.norlavel.sign;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP (and, from API 31, animated AVIF) images through the platform
 * ImageDecoder into {@link AnimatedImageDrawable}s; needs API 28.
 */
final class AnimatedImageDecoder {
    private final List<ImageHeaderParser> imageHeaderParsers;

    AnimatedImageDecoder(List<ImageHeaderParser> imageHeaderParsers) {
        this.imageHeaderParsers = imageHeaderParsers;
    }

    /** True when the buffer's header marks an animated image this decoder can play. */
    boolean handles(ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(imageHeaderParsers, byteBuffer);
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    /** Decodes the source at the requested size; a non-animated result is an error. */
    Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, Options options)
            throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(
                source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) decoded);
    }
}
