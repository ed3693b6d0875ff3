/*
 * Supplies GIF decoding with bitmaps from a BitmapPool and with byte and int arrays from an
 * ArrayPool. When the array pool is null, arrays are newly allocated on request and released
 * arrays are simply dropped, while bitmaps go to and from the bitmap pool.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * A {@link com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider} that relies on a bitmap pool and an array pool for pooling.
 */
public final class PooledArrayAdapter implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

    public PooledArrayAdapter(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void release(byte[] bytes) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        }
        // The array comes from the pool, so it may have been used before.
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(int[] array) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }

    @Override
    public int[] obtainIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }

        return arrayPool.get(size, int[].class);
    }



    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty returns a pooled bitmap without clearing its pixels, so the decoder must
        // overwrite every pixel it relies on.
        return bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }
}
