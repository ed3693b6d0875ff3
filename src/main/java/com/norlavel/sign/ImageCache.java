package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the finished strokes drawn with the current pen settings.
 */
public class ImageCache {
    private final AppConfig config;
    private final List<LayerElement> strokes = new ArrayList<>();

    public ImageCache(AppConfig config) {
        this.config = config;
    }

    public void add(LayerElement element) {
        strokes.add(element);
    }
}
