/*
 * Glide downsampling strategy that scales by the larger of the width and height ratios, so the
 * image covers the target. For example, 400x200 into 100x100 gives max(0.25, 0.5) = 0.5, i.e.
 * 200x100. QUALITY rounding favours image size over memory.
 */
package com.norlavel.sign;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

class FitStrategy extends DownsampleStrategy {

    FitStrategy() {
    }

    @Override
    public DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int inWidth, int inHeight, int outWidth, int outHeight) {
        return DownsampleStrategy.SampleSizeRounding.QUALITY;
    }

    @Override
    public float getScaleFactor(int inWidth, int inHeight, int outWidth, int outHeight) {
        return Math.max((float) outWidth / (float) inWidth, (float) outHeight / (float) inHeight);
    }
}
