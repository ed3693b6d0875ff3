/*
 * Tells Glide how much to shrink a decoded image. On API 19 and later it fits the image exactly
 * inside the target and rounds for quality. Earlier versions use power-of-two steps and round for
 * memory.
 */
package com.norlavel.sign;

import android.os.Build;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

class DefaultDownsampler extends DownsampleStrategy {

    @Override
    public DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int width, int height, int destWidth, int destHeight) {
        boolean keepRatio = Build.VERSION.SDK_INT >= 19;
        if (keepRatio) {
            return DownsampleStrategy.SampleSizeRounding.QUALITY;
        } else {
            return DownsampleStrategy.SampleSizeRounding.MEMORY;
        }
    }

    @Override
    public float getScaleFactor(int width, int height, int destWidth, int destHeight) {
        boolean keepRatio = Build.VERSION.SDK_INT >= 19;
        if (keepRatio) {
            float scaleX = (float)destWidth / width;
            float scaleY = (float)destHeight / height;
            // The smaller ratio keeps the whole image within the target. Example: 1000×800 into
            // 300×300 gives 0.3 and 0.375, so 0.3.
            return Math.min(scaleX, scaleY);
        } else {
            int format = Math.max(height / destHeight, width / destWidth);
            // Example: 1000×800 into 300×300 gives max(2, 3) = 3, highestOneBit 2, so 0.5. When
            // the source is smaller in both directions the value is 0, which gives 1.0 and no
            // enlargement.
            return format == 0 ? 1.0F : 1.0F / Integer.highestOneBit(format);
        }
    }

}
