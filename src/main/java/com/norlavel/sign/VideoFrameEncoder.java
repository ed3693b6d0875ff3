package com.norlavel.sign;

import android.graphics.Bitmap;

import com.norlavel.newsign.Native;
import com.norlavel.newsign.view.KOpenGLView;

import java.nio.ByteBuffer;

/**
 * Records an artwork replay as a video through the native encoder: the encoder starts with the
 * replay, every replayed point adds one captured frame, and the file is finished when the replay
 * ends. All encoder and capture work runs on the GL thread, in replay order; the wrapped
 * listener hears the same start, progress and finish.
 */
class VideoFrameEncoder implements ArtworkCallback {
    static final int FRAME_RATE = 25;
    final SignArtwork artwork;
    final KOpenGLView view;
    final String path;
    final boolean mp4;
    final ArtworkCallback listener;

    VideoFrameEncoder(SignArtwork artwork, KOpenGLView view, String path, boolean mp4, ArtworkCallback listener) {
        this.artwork = artwork;
        this.view = view;
        this.path = path;
        this.mp4 = mp4;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        view.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                ViewRect frame = artwork.computeViewport();
                Native.get().nativeVideoEncodeStart(path, frame.getWidth(), frame.getHeight(), FRAME_RATE, mp4);
            }
        });
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onProgress(int count, int total, EventPoint point) {
        view.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = artwork.captureBitmap(false);
                ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(pixels);
                bitmap.recycle();
                pixels.rewind();
                Native.get().nativeVideoEncodeWrite(pixels);
            }
        });
        if (listener != null) {
            listener.onProgress(count, total, point);
        }
    }

    @Override
    public void onFinish() {
        view.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                Native.get().nativeVideoEncodeFinish();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }
}
