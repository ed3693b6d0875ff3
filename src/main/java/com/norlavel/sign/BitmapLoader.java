package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;

import rx.Subscriber;

/**
 * Loads bitmaps: an image from the app's assets, or the eraser's working image for its mode.
 * Mode 1 (erase) and 2 (repair) start from the cropped image; mode 3 (auto) also clears the
 * background, taken as the colour of the top-left pixel, within a tolerance set by strength.
 */
public class BitmapLoader implements rx.Observable.OnSubscribe<Bitmap> {
    final EraserFragment fragment;

    BitmapLoader(EraserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The decoded asset at path, or null when it cannot be read.
     */
    public static Bitmap loadAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            LogUtil.logThrowable(e);
            return null;
        }
    }

    @Override
    public void call(Subscriber<? super Bitmap> subscriber) {
        Bitmap source = fragment.cropBitmap;
        if (source == null || source.isRecycled()) {
            subscriber.onCompleted();
            return;
        }
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (fragment.mode == 3) {
            removeBackground(result, fragment.strength);
        }
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * Makes every pixel whose colour is within strength of the background colour transparent.
     * Strength 0.5 allows a distance of half of the largest RGB distance.
     */
    private static void removeBackground(Bitmap bitmap, float strength) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = pixels[0];
        double limit = strength * Math.sqrt(3 * 255 * 255);
        for (int i = 0; i < pixels.length; i++) {
            int dr = Color.red(pixels[i]) - Color.red(background);
            int dg = Color.green(pixels[i]) - Color.green(background);
            int db = Color.blue(pixels[i]) - Color.blue(background);
            if (Math.sqrt(dr * dr + dg * dg + db * db) <= limit) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
