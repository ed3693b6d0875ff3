package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The four most common colours of a bitmap. Pixels are sampled from a scaled-down copy and
 * grouped by their top four bits per channel; each colour is the average of one group.
 */
public class ColorPalette {
    private static final int SAMPLE_SIZE = 64;
    private final List<Integer> colors = new ArrayList<>();

    public ColorPalette(Bitmap source) {
        Bitmap sample = Bitmap.createScaledBitmap(source, SAMPLE_SIZE, SAMPLE_SIZE, true);
        int[] pixels = new int[SAMPLE_SIZE * SAMPLE_SIZE];
        sample.getPixels(pixels, 0, SAMPLE_SIZE, 0, 0, SAMPLE_SIZE, SAMPLE_SIZE);
        if (sample != source) {
            sample.recycle();
        }
        // bucket key -> {count, red sum, green sum, blue sum}
        Map<Integer, long[]> buckets = new HashMap<>();
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
            int key = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
            long[] sums = buckets.get(key);
            if (sums == null) {
                sums = new long[4];
                buckets.put(key, sums);
            }
            sums[0]++;
            sums[1] += r;
            sums[2] += g;
            sums[3] += b;
        }
        List<long[]> sorted = new ArrayList<>(buckets.values());
        Collections.sort(sorted, (a, c) -> Long.compare(c[0], a[0]));
        for (int i = 0; i < sorted.size() && i < 4; i++) {
            long[] s = sorted.get(i);
            colors.add(Color.rgb((int) (s[1] / s[0]), (int) (s[2] / s[0]), (int) (s[3] / s[0])));
        }
    }

    /**
     * The index-th most common colour; falls back to the previous ones, and to black for an
     * empty or fully transparent bitmap.
     */
    private int colorAt(int index) {
        if (colors.isEmpty()) {
            return Color.BLACK;
        }
        return colors.get(Math.min(index, colors.size() - 1));
    }

    public int getPrimaryColor() {
        return colorAt(0);
    }

    public int getSecondaryColor() {
        return colorAt(1);
    }

    public int getTertiaryColor() {
        return colorAt(2);
    }

    public int getQuaternaryColor() {
        return colorAt(3);
    }
}
