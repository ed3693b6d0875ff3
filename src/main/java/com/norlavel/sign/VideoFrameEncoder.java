package com.norlavel.sign;

import android.graphics.Bitmap;

import com.norlavel.newsign.view.KOpenGLView;

import java.io.File;
import java.util.Locale;

/**
 * Records an artwork replay as a video: every replayed point adds one captured frame, saved as a
 * JPEG next to the output, and ffmpeg joins the frames into the file when the replay ends. Capture
 * runs on the GL thread, in replay order; the wrapped listener hears the same start and progress,
 * then the finish once ffmpeg has written the file, or the failure when it could not.
 */
class VideoFrameEncoder implements ArtworkCallback {
    static final int FRAME_RATE = 25;
    final SignArtwork artwork;
    final KOpenGLView view;
    final String path;
    final boolean mp4;
    final ArtworkCallback listener;
    /** Folder of the captured frames, img_000.jpg onwards. */
    final File frames;
    int frameCount;

    VideoFrameEncoder(SignArtwork artwork, KOpenGLView view, String path, boolean mp4, ArtworkCallback listener) {
        this.artwork = artwork;
        this.view = view;
        this.path = path;
        this.mp4 = mp4;
        this.listener = listener;
        this.frames = new File(path + "_frames");
    }

    @Override
    public void onStart() {
        view.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                frames.mkdirs();
                File[] old = frames.listFiles();
                for (int i = 0; old != null && i < old.length; i++) {
                    old[i].delete();
                }
                frameCount = 0;
            }
        });
        listener.onStart();
    }

    @Override
    public void onProgress(int count, int total, EventPoint point) {
        view.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = artwork.captureBitmap(false);
                ImageUtils.saveJpeg(bitmap, new File(frames, String.format(Locale.US, "img_%03d.jpg", frameCount++)));
                bitmap.recycle();
            }
        });
        listener.onProgress(count, total, point);
    }

    @Override
    public void onFinish() {
        view.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                String command = "-y -r " + FRAME_RATE + " -f image2 -i " + frames.getAbsolutePath() + "/img_%03d.jpg "
                        + (mp4 ? "-vcodec libx264 -pix_fmt yuv420p " : "") + path;
                FfmpegExecutor.getInstance().execute(command, new VideoEncodeCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        listener.onFinish();
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure();
                    }
                });
            }
        });
    }
}
