package com.norlavel.sign;

/**
 * Parent layout telling a background element which image to show and how to fit it.
 */
public class BackgroundImageLayer extends BaseLayer {
    private final ImageSource source;
    private final ScaleType scaleType;

    public BackgroundImageLayer(ImageSource source, ScaleType scaleType) {
        this.source = source;
        this.scaleType = scaleType;
    }

    public ImageSource getSource() {
        return source;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }
}
