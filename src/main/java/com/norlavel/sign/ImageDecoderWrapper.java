/*
 * Glide resource decoder that turns an ImageDecoder.Source into a Bitmap with the platform
 * ImageDecoder. Glide's DefaultOnHeaderDecodedListener applies the requested width, height and
 * options once the image header is read. The bitmap is returned wrapped in a BitmapResource tied
 * to this decoder's pool.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class ImageDecoderWrapper implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
    /**
     * BitmapPoolAdapter keeps no bitmaps for reuse, so releasing the resource recycles the bitmap
     * instead of pooling it.
     */
    private final BitmapPool pool = new BitmapPoolAdapter();


    @Override
    public Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, Options options)
            throws IOException {

        // Decoding failures from ImageDecoder reach Glide as IOException.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));

        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Decoded [");
            sb.append(bitmap.getWidth());
            sb.append("x");
            sb.append(bitmap.getHeight());
            sb.append("] for [");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            sb.append("]");
        }

        return new BitmapResource(bitmap, pool);
    }

    @Override
    public boolean handles(ImageDecoder.Source source, Options options) {
        // Accepts every source and option set, so Glide can pick this decoder for any
        // ImageDecoder.Source input.
        return true;
    }


}
