package com.norlavel.sign;

import android.graphics.RectF;

public class ShapeRenderer {
    public void renderAt(Canvas2 canvas, float from, float to, float size) {
        throw null;
    }

    /**
     * Draws at the size the resolver derives from the given bounds.
     */
    public void renderInRect(Canvas2 canvas, float from, float to, RectF bounds, SizeResolver resolver) {
        this.renderAt(canvas, from, to, resolver.resolve(bounds));
    }
}
