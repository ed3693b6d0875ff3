/*
 * Collects the settings for laying out text (paint, direction heuristic, break strategy,
 * hyphenation frequency) and passes them to a new TextParams on build. Each setter changes one
 * value and returns this for chaining. build reads the values current at that moment, so later
 * setter calls do not alter TextParams that have already been built.
 */
package com.norlavel.sign;

import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public class StaticLayoutBuilder {
    private int hyphenationFrequency;
    private int breakStrategy;
    private final TextPaint paint;
    private TextDirectionHeuristic textDirection;

    public StaticLayoutBuilder(TextPaint p) {
        paint = p;
        // On API 23 and above both values start at 1, and below it at 0, so an untouched builder
        // yields different TextParams depending on platform level.
        if (Build.VERSION.SDK_INT >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            hyphenationFrequency = 0;
            breakStrategy = 0;
        }
        // The default direction comes from the first strong character and falls back to
        // left-to-right when there is none.
        textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    public TextParams build() {
        return new TextParams(paint, textDirection, breakStrategy, hyphenationFrequency);
    }

    public StaticLayoutBuilder setBreakStrategy(int strategy) {
        breakStrategy = strategy;
        return this;
    }

    public StaticLayoutBuilder setHyphenationFrequency(int freq) {
        hyphenationFrequency = freq;
        return this;
    }

    public StaticLayoutBuilder setTextDirection(TextDirectionHeuristic textDir) {
        textDirection = textDir;
        return this;
    }
}
