package com.norlavel.sign;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;

import java.io.IOException;

/**
 * Decode callbacks for {@link StreamBitmapDecoder}: fixes the buffered stream's mark limit once
 * bounds are read, and fails the decode if the source stream threw while it was being read.
 */
class StreamDecodeCallbacks implements Downsampler.DecodeCallbacks {
    private final RecyclableBufferedInputStream bufferedStream;
    private final ExceptionPassthroughInputStream exceptionStream;

    StreamDecodeCallbacks(RecyclableBufferedInputStream bufferedStream,
            ExceptionPassthroughInputStream exceptionStream) {
        this.bufferedStream = bufferedStream;
        this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
        // Bounds are read; the stream no longer needs to keep every byte for a reset.
        bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
        // A read error means the bitmap may be partial, so it goes back to the pool and the error
        // is rethrown.
        IOException streamException = exceptionStream.getException();
        if (streamException != null) {
            if (downsampled != null) {
                bitmapPool.put(downsampled);
            }
            throw streamException;
        }
    }
}
