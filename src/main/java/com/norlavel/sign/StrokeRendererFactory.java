/*
 * A single shared factory. Each create call returns a new StrokeRenderer bound to the config,
 * which still needs prepare before render.
 */
package com.norlavel.sign;

import android.content.Context;

/**
 * Makes stroke renderers for the current pen settings.
 */
public final class StrokeRendererFactory {
    private static final StrokeRendererFactory INSTANCE = new StrokeRendererFactory();

    public static StrokeRendererFactory getInstance() {
        return INSTANCE;
    }

    public StrokeRenderer create(Context context, AppConfig config) {
        return new StrokeRenderer(config);
    }
}
