/*
 * Glide transcoder that turns a decoded Bitmap resource into encoded image bytes, using the
 * compression format and quality fixed at construction.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        // Defaults to JPEG at the maximum quality of 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> source, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        Bitmap bitmap = source.get();
        bitmap.compress(format, quality, os);

        // Compression happens first because recycle releases the source resource back to Glide,
        // after which the bitmap must not be touched.
        source.recycle();

        return new BytesResource(os.toByteArray());
    }
}
