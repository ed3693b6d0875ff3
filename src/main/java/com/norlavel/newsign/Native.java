/*
 * Loads the native-lib library when the class is first initialised and exposes its declared native
 * entry points through one shared instance from get(). Those entry points cover image data, GL
 * multisample setup, value updates and video encoding. It also keeps a single UpdateListener:
 * onCallbackProcessed forwards to it, and release drops it so later callbacks do nothing.
 */
package com.norlavel.newsign;

import com.norlavel.sign.UpdateListener;

import java.nio.ByteBuffer;

public class Native {
    static {
        // If the library cannot be loaded, UnsatisfiedLinkError is thrown and the class cannot be
        // used.
        System.loadLibrary("native-lib");
    }

    private static Native instance;
    private UpdateListener updateListener;

    /**
     * Creates the instance on the first call and returns that same object afterwards; release does
     * not discard it.
     */
    public static Native get() {
        if (instance == null) {
            instance = new Native();
        }
        return instance;
    }

    public void onCallbackProcessed() {
        if (updateListener != null) {
            updateListener.onUpdate();
        }
    }

    public void release() {
        updateListener = null;
    }

    public void setOnUpdateNormalListener(UpdateListener listener) {
        updateListener = listener;
    }

    public native int[] nativeInit(int[] param, int issave, int TypeSketch);

    public native int nativeLoadImage(ByteBuffer buffer, int width, int height);

    //发送图片数据
    public native byte[] nativeSendImageData(byte[] data, int i, int j);

    //发送imageBuffer 对象数据
    public native ByteBuffer nativeSendImageDataBuffer(ByteBuffer buffer, int width, int height);

    public native byte[] nativeSendImageDataCritical(byte[] buf2, int w2, int h2);

    public native byte[] nativeGetImage(int value);

    //gl
    public native void nativeGlRenderbufferStorageMultisampleIMG(int target, int samples, int width, int height);

    public native void nativeGlFramebufferTexture2DMultisample(int target, int attachment, int textureTarget, int texture, int index);

    //更新参数
    public native int nativeUpdateValue(String param, int value);

    //开始编码
    public native void nativeVideoEncodeStart(String filePath, int width, int height, int frameRate, boolean useMp4);

    //停止编码
    public native void nativeVideoEncodeFinish();

    //编码视频
    public native void nativeVideoEncodeWrite(ByteBuffer buffer);

    public native boolean nativeIsMsaaCanUse();
}
