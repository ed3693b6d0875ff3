package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * An {@link ye0} that relies on a bitmap pool and an array pool for pooling.
 */
public final class PooledArrayAdapter implements ye0 {
    private final rb bitmapPool;
    private final t6 arrayPool;

    public PooledArrayAdapter(rb bitmapPool, t6 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void putByteArray(byte[] bytes) {
        // A null arrayPool is allowed. Put calls then drop the array and get calls allocate a
        // fresh array of the exact size.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    public byte[] getByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.d(size, byte[].class);
    }

    @Override
    public void putIntArray(int[] array) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }

    @Override
    public int[] getIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }

        return arrayPool.d(size, int[].class);
    }



    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // bitmapPool has no null check, so it must be non-null for either bitmap call.
        return bitmapPool.e(width, height, config);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        bitmapPool.d(bitmap);
    }
}
