/*
 * Holds text layout settings (paint, direction heuristic, break strategy, hyphenation frequency)
 * and, when SDK_INT is 29 or more, the platform PrecomputedText.Params built from them.
 * isSameTextMetrics compares what changes measurement, equals adds elegant text height and
 * direction, and hashCode mixes those attributes under the same API gates so equal objects hash
 * alike. Both constructors fill the same fields, from separate values or from a platform Params.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextParams {
    private final TextDirectionHeuristic textDirection;
    private final TextPaint textPaint;
    private final int breakStrategy;
    /**
     * Neither equals nor hashCode reads this.
     */
    final PrecomputedText.Params precomputedParams;
    private final int hyphenationFrequency;

    @SuppressLint("NewApi")
    TextParams(TextPaint paint, TextDirectionHeuristic textDir,
                int strategy, int frequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            precomputedParams = new PrecomputedText.Params.Builder(
                    paint).setBreakStrategy(strategy).setHyphenationFrequency(
                    frequency).setTextDirection(textDir).build();
        } else {
            precomputedParams = null;
        }

        textPaint = paint;
        textDirection = textDir;
        breakStrategy = strategy;
        hyphenationFrequency = frequency;
    }

    /**
     * Returns false at the first difference. Break strategy and hyphenation count only from API
     * 23; from 24 the locale list is compared, before that the single locale. Floats use !=, so
     * values must match exactly, and two null typefaces count as equal. textparams must be
     * non-null.
     */
    public boolean isSameTextMetrics(TextParams textparams) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (breakStrategy != textparams.getBreakStrategy()) {
                return false;
            }
            if (hyphenationFrequency != textparams.getHyphenationFrequency()) {
                return false;
            }
        }
        if (textPaint.getTextSize() != textparams.getTextPaint().getTextSize()) {
            return false;
        }
        if (textPaint.getTextScaleX() != textparams.getTextPaint().getTextScaleX()) {
            return false;
        }
        if (textPaint.getTextSkewX() != textparams.getTextPaint().getTextSkewX()) {
            return false;
        }
        if (textPaint.getLetterSpacing() != textparams.getTextPaint().getLetterSpacing()) {
            return false;
        }
        if (!TextUtils.equals(textPaint.getFontFeatureSettings(),
                textparams.getTextPaint().getFontFeatureSettings())) {
            return false;
        }
        if (textPaint.getFlags() != textparams.getTextPaint().getFlags()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            if (!textPaint.getTextLocales().equals(textparams.getTextPaint().getTextLocales())) {
                return false;
            }
        } else if (!textPaint.getTextLocale().equals(textparams.getTextPaint().getTextLocale())) {
            return false;
        }
        if (textPaint.getTypeface() == null) {
            if (textparams.getTextPaint().getTypeface() != null) {
                return false;
            }
        } else if (!textPaint.getTypeface().equals(textparams.getTextPaint().getTypeface())) {
            return false;
        }

        return true;
    }

    /**
     * The direction heuristic is compared with != rather than equals, so both must be the same
     * object.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextParams)) {
            return false;
        }
        TextParams textparams = (TextParams) obj;
        if (!isSameTextMetrics(textparams)) {
            return false;
        }
        if (textPaint.isElegantTextHeight() != textparams.getTextPaint().isElegantTextHeight()) {
            return false;
        }
        if (textDirection != textparams.getTextDirection()) {
            return false;
        }
        return true;
    }

    public TextDirectionHeuristic getTextDirection() {
        return textDirection;
    }

    public int getHyphenationFrequency() {
        return hyphenationFrequency;
    }

    public int getBreakStrategy() {
        return breakStrategy;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * Font feature settings are left out, which only widens collisions, so equal objects still
     * share a hash. Below API 24 the single locale is hashed, and below 23 break strategy and
     * hyphenation count as 0, as isSameTextMetrics skips them there.
     */
    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= 24) {
            return ObjectsUtil.hashAll(
                    Float.valueOf(textPaint.getTextSize()),
                    Float.valueOf(textPaint.getTextScaleX()),
                    Float.valueOf(textPaint.getTextSkewX()),
                    Float.valueOf(textPaint.getLetterSpacing()),
                    Integer.valueOf(textPaint.getFlags()),
                    textPaint.getTextLocales(),
                    textPaint.getTypeface(),
                    Boolean.valueOf(textPaint.isElegantTextHeight()),
                    textDirection,
                    Integer.valueOf(breakStrategy),
                    Integer.valueOf(hyphenationFrequency));
        } else {
            return ObjectsUtil.hashAll(
                    Float.valueOf(textPaint.getTextSize()),
                    Float.valueOf(textPaint.getTextScaleX()),
                    Float.valueOf(textPaint.getTextSkewX()),
                    Float.valueOf(textPaint.getLetterSpacing()),
                    Integer.valueOf(textPaint.getFlags()),
                    textPaint.getTextLocale(),
                    textPaint.getTypeface(),
                    Boolean.valueOf(textPaint.isElegantTextHeight()),
                    textDirection,
                    Integer.valueOf(Build.VERSION.SDK_INT >= 23 ? breakStrategy : 0),
                    Integer.valueOf(Build.VERSION.SDK_INT >= 23 ? hyphenationFrequency : 0));
        }
    }

    /**
     * Locale output follows the API 24 split; font variation settings appear only from API 26.
     */
    @Override
    public String toString() {
        int i = Build.VERSION.SDK_INT;
        StringBuilder stringbuilder = new StringBuilder(
                (new StringBuilder()).append("{").toString());
        stringbuilder.append((new StringBuilder()).append("textSize=").append(
                textPaint.getTextSize()).toString());
        stringbuilder.append((new StringBuilder()).append(", textScaleX=").append(
                textPaint.getTextScaleX()).toString());
        stringbuilder.append((new StringBuilder()).append(", textSkewX=").append(
                textPaint.getTextSkewX()).toString());
        stringbuilder.append((new StringBuilder()).append(", letterSpacing=").append(
                textPaint.getLetterSpacing()).toString());
        stringbuilder.append((new StringBuilder()).append(", elegantTextHeight=").append(
                textPaint.isElegantTextHeight()).toString());
        if (i >= 24) {
            stringbuilder.append((new StringBuilder()).append(", textLocale=").append(
                    textPaint.getTextLocales()).toString());
        } else {
            stringbuilder.append((new StringBuilder()).append(", textLocale=").append(
                    textPaint.getTextLocale()).toString());
        }
        stringbuilder.append((new StringBuilder()).append(", typeface=").append(
                textPaint.getTypeface()).toString());
        if (i >= 26) {
            stringbuilder.append((new StringBuilder()).append(", variationSettings=").append(
                    textPaint.getFontVariationSettings()).toString());
        }
        stringbuilder.append((new StringBuilder()).append(", textDir=").append(
                textDirection).toString());
        stringbuilder.append((new StringBuilder()).append(", breakStrategy=").append(
                breakStrategy).toString());
        stringbuilder.append((new StringBuilder()).append(", hyphenationFrequency=").append(
                hyphenationFrequency).toString());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    /**
     * Every value comes from params, which itself is kept only when SDK_INT is 29 or more.
     */
    public TextParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
        precomputedParams = Build.VERSION.SDK_INT < 29? null: params;
    }
}
