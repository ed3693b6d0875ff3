package com.norlavel.sign;

import android.graphics.Bitmap;

import com.norlavel.sign.ui.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * GL-thread export of an artwork to an image file in the output folder: captures the frame (the
 * background hidden when sign is set), scales it to the requested width and writes it as PNG or
 * JPEG ("jpg"/"jpeg") at the given quality.
 */
class ExportTask implements Runnable {
    final SignArtwork artwork;
    final ArtworkCallback callback;
    final String format;
    final int quality;
    final boolean sign;
    final int width;

    ExportTask(SignArtwork artwork, ArtworkCallback callback, String format, int quality, boolean sign, int width) {
        this.artwork = artwork;
        this.callback = callback;
        this.format = format;
        this.quality = quality;
        this.sign = sign;
        this.width = width;
    }

    @Override
    public void run() {
        callback.onStart();
        Bitmap bitmap = artwork.captureBitmap(sign);
        if (width > 0 && bitmap.getWidth() != width) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        boolean jpeg = "jpg".equalsIgnoreCase(format) || "jpeg".equalsIgnoreCase(format);
        File file = new File(BitmapSaver.getOutputDir(App.getContext()), "ART" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
        bitmap.recycle();
        callback.onFinish();
    }
}
