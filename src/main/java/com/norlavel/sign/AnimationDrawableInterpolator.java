/*
 * Turns animator progress into a value that follows an AnimationDrawable's own frame timing. Frame
 * durations are copied once, optionally in reverse frame order, and their sum is kept as the
 * total. getInterpolation walks those durations to find the frame that the elapsed time falls in.
 */
package com.norlavel.sign;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

class AnimationDrawableInterpolator implements TimeInterpolator {
    private int[] frameDurations;
    private int frameCount;
    private int totalDuration;

    AnimationDrawableInterpolator(AnimationDrawable animationDrawable, boolean z) {
        this.computeFrameDurations(animationDrawable, z);
    }

    int computeFrameDurations(AnimationDrawable animationDrawable, boolean z) {
        this.frameCount = animationDrawable.getNumberOfFrames();

        // The array is reused when it is long enough, so it only grows; any slots past frameCount
        // keep old values but are never read.
        if (this.frameDurations == null || this.frameDurations.length < this.frameCount) {
            this.frameDurations = new int[this.frameCount];
        }

        int[] durations = this.frameDurations;
        int frameCount = this.frameCount;
        int total = 0;

        for (int i = 0; i < frameCount; ++i) {
            // With z true, slot 0 holds the last frame's duration, so the durations run back to
            // front.
            durations[i] = animationDrawable.getDuration(z ? frameCount - i - 1 : i);
            total += durations[i];
        }

        this.totalDuration = total;
        return total;
    }

    // Maps the input to the current frame index plus the fraction of time spent in that frame
    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) (input * this.totalDuration + 0.5F);
        int frame;
        int frameCount = this.frameCount;
        int[] durations = this.frameDurations;

        for (frame = 0; frame < frameCount; ++frame) {
            int duration = durations[frame];
            if (elapsed < duration) {
                break;
            }

            elapsed -= duration;
        }

        // Example: durations 100 and 200 with input 0.5 give elapsed 150; frame 0 uses up 100,
        // frame 1 holds 50, and the result is 1/2 + 50/300 ≈ 0.67. At input 1.0 the loop runs past
        // every frame, and the result is exactly 1.
        return (float) frame / frameCount + (frame < frameCount ? (float) elapsed / this.totalDuration : 0.0F);
    }

    int getTotalDuration() {
        return this.totalDuration;
    }
}
