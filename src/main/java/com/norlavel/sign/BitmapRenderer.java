package com.norlavel.sign;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws a signature stroke by stroke into bitmaps through a SignatureRenderer: a touch-down
 * starts a new stroke, moves extend it, and up ends it. Drawing shows the committed ink under the
 * live stroke.
 */
public class BitmapRenderer extends PaintStroke {
    private boolean active = true;

    public BitmapRenderer(Context context, Size config, RegionListener callback) {
        super(context, config, callback);
        this.engine = new SignatureRenderer(context, config, callback);
    }

    private InkPoint2 point(float px, float py, long now, float force) {
        InkPoint2 point = new InkPoint2(px, py, now);
        point.pressure = force;
        return point;
    }

    @Override
    public void onTouchDown(float px, float py, long now, float force) {
        active = true;
        engine.onUpdate(new LayerElement(point(px, py, now, force)));
    }

    @Override
    public void onTouchMove(float px, float py, long now, float force) {
        if (active) {
            engine.onAdd(new LayerElement(point(px, py, now, force)));
        }
    }

    @Override
    public void onTouchUp(float px, float py, long now, float force) {
        if (active) {
            LayerElement last = new LayerElement(point(px, py, now, force));
            engine.onAdd(last);
            engine.onRemove(last);
        }
    }

    @Override
    public void reset() {
        engine.clearCanvases();
    }

    @Override
    public void draw(Canvas canvas) {
        if (getCacheBitmap() != null) {
            canvas.drawBitmap(getCacheBitmap(), 0, 0, engine.paint);
        }
        if (getBitmap() != null) {
            canvas.drawBitmap(getBitmap(), 0, 0, engine.paint);
        }
    }

    /**
     * Puts the pen down (true) or lifts it (false). A touch-down puts it down; moves and ups count
     * only while it is down. SignView lifts it before replaying from a touch-down, and
     * SignatureView puts it down before its replay (through BitmapPaintStroke).
     */
    @Override
    public void setActive(boolean active) {
        this.active = active;
    }
}
