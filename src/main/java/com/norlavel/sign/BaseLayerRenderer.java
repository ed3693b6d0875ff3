/*
 * Abstract base for a layer renderer holding a shared anti-aliased Paint, background and
 * foreground bitmap and canvas pairs, and the host size, region callback and image cache.
 * Subclasses draw through drawContent and react to layer elements being added, updated or removed.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;

public abstract class BaseLayerRenderer {
    public Paint paint;
    public Bitmap backgroundBitmap;
    public Bitmap foregroundBitmap;
    public Canvas backgroundCanvas;
    public Canvas foregroundCanvas;
    protected Context context;
    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected Size host;
    protected RegionListener callback;
    protected ImageCache imageCache;
    protected LayerElement element;

    public BaseLayerRenderer(Context context, Size host, RegionListener callback) {
        this.context = context;
        this.host = host;
        // Each renderer builds its own ImageCache from the app-wide AppConfig instance.
        imageCache = new ImageCache(AppConfig.getInstance(context));
        paint = new Paint();
        paint.setAntiAlias(true);
        this.callback = callback;
    }

    public Bitmap getForegroundBitmap() {
        return foregroundBitmap;
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    /**
     * CLEAR mode wipes every pixel to transparent whatever color is passed; a canvas that is still
     * null is skipped, so this may run before the bitmaps exist.
     */
    public void clearCanvases() {
        if (foregroundCanvas != null) {
            foregroundCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        }
        if (backgroundCanvas != null) {
            backgroundCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        }
    }

    public abstract void drawContent(Canvas canvas);

    public abstract void onUpdate(LayerElement page);

    public abstract void onAdd(LayerElement page);

    public abstract void onRemove(LayerElement page);
}
