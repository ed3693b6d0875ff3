/*
 * Caches the images produced by a native renderer and runs refresh and fill requests as messages
 * on a worker HandlerThread. startThread must run before any submit, update or stop, because it
 * creates the handler those calls post to. updateCacheSync copies non-null native images into
 * fixed slots and notifies the listener. stopThread clears pending messages, posts a stop, waits
 * for the thread and then releases the native renderer.
 */
package com.norlavel.sign;

import android.os.HandlerThread;
import android.os.Message;

import com.norlavel.newsign.Native;

import java.nio.ByteBuffer;

public class NativeImageCache {

    /**
     * What codes the worker handler gets: a cache refresh, a buffer fill, and a stop sent last by
     * stopThread.
     */
    private static final int MSG_UPDATE = 0;
    private static final int MSG_FILL = 1;
    private static final int MSG_STOP = 100;

    /**
     * Bound to the worker thread's looper. It stays null until startThread runs.
     */
    NativeImageHandler handler;

    /**
     * Worker thread named "normalThread" that runs the handler.
     */
    private HandlerThread thread;

    /**
     * Diffuse (0), normal (1), specular (2) and occlusion (4) images; index 3 is not filled.
     */
    private final byte[][] images = new byte[5][];

    final Native nativeRenderer = new Native();

    private ImageUpdateListener listener;

    /**
     * Reads slots 0, 1, 2 and 4 from the native side. A null result keeps the previous image in
     * that slot rather than clearing it. The listener is notified on every call, even when nothing
     * changed, on the thread that runs this method.
     */
    final void updateCacheSync() {
        byte[] diffuseBytes = nativeRenderer.nativeGetImage(0);
        if (diffuseBytes != null) {
            images[0] = diffuseBytes;
        }
        DebugLog.logDebug("mow", "+++++ diffuseBytes " + diffuseBytes);

        byte[] normalBytes = nativeRenderer.nativeGetImage(1);
        if (normalBytes != null) {
            images[1] = normalBytes;
            DebugLog.logDebug("mow", "+++++ normalBytes size " + normalBytes.length);
        }
        DebugLog.logDebug("mow", "+++++ normalBytes " + normalBytes);

        byte[] specularBytes = nativeRenderer.nativeGetImage(2);
        if (specularBytes != null) {
            images[2] = specularBytes;
        }
        DebugLog.logDebug("mow", "+++++ specularBytes " + specularBytes);

        byte[] occlusionBytes = nativeRenderer.nativeGetImage(4);
        if (occlusionBytes != null) {
            images[4] = occlusionBytes;
        }
        DebugLog.logDebug("mow", "+++++ occlusionBytes " + occlusionBytes);

        if (listener != null) {
            listener.onImagesUpdated();
        }
        DebugLog.logDebug("mow", "+++++ updateCacheSync end");
    }

    public void startThread() {
        // Each call creates a fresh thread and handler and overwrites the previous references.
        thread = new HandlerThread("normalThread");
        thread.start();
        handler = new NativeImageHandler(this, thread.getLooper());
    }

    public void stopThread() {
        // Pending updates and fills are dropped so the stop message is not queued behind them. The
        // native side is released once the thread has finished the message it is running.
        handler.removeCallbacksAndMessages(null);
        Message stopMessage = Message.obtain(handler, MSG_STOP);
        stopMessage.sendToTarget();
        try {
            // Waits for the worker to end. If interrupted, the interrupt flag is restored and
            // release happens without waiting further.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (nativeRenderer != null) {
            nativeRenderer.release();
        }
    }

    public void submitNormalBuffer(ByteBuffer gray8Data, int width, int height) {
        // The native update listener is replaced by a new one on each submit. The message carries
        // the buffer together with its width and height.
        nativeRenderer.setOnUpdateNormalListener(new NormalUpdateListener(this));
        Message msg = Message.obtain(handler, MSG_FILL, new BufferWithSize(gray8Data, new ImageSize(width, height)));
        msg.sendToTarget();
    }

    public void updateValue(String name, int value) {
        // The value reaches the native side at once on the caller's thread. The image refresh then
        // runs later on the worker thread.
        nativeRenderer.nativeUpdateValue(name, value);
        scheduleUpdate();
    }

    final void sendUpdateMessage() {
        Message msg = Message.obtain(handler, MSG_UPDATE);
        msg.sendToTarget();
    }

    /**
     * Returns the live internal array, so callers see later slot updates and any change they make
     * alters the cache.
     */
    public byte[][] getImages() {
        return images;
    }

    public void setUpdateListener(ImageUpdateListener listener) {
        this.listener = listener;
    }

    public void scheduleUpdate() {
        sendUpdateMessage();
    }
}
