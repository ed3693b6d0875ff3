package com.norlavel.sign;

/**
 * Rounded text background for text labels; also told how many lines the text has.
 */
public class TextBackgroundSpan extends RoundedBackgroundSpan {
    private int lineCount;

    public TextBackgroundSpan(int color, float padding, float radius) {
        super(color, padding, radius);
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }
}
