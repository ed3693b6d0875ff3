package com.norlavel.sign;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs NativeImageCache's work on its "normalThread": 0 reads the images back, 1 hands pixels to
 * the native processor, 100 stops the thread.
 */
class NativeImageHandler extends Handler {
    final NativeImageCache cache;

    NativeImageHandler(NativeImageCache cache, Looper looper) {
        super(looper);
        this.cache = cache;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                cache.updateCacheSync();
                break;
            case 1:
                BufferWithSize data = (BufferWithSize) msg.obj;
                cache.nativeRenderer.nativeLoadImage(data.buffer, data.size.width, data.size.height);
                break;
            case 100:
                Looper looper = getLooper();
                looper.quitSafely();
                break;
            default:
                break;
        }
    }
}
