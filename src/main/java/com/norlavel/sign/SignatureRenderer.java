/*
 * Turns a stream of ink points into smoothed curve segments drawn on layered bitmaps. Points fill
 * four control slots. While a segment grows, it is re-smoothed and redrawn into the live frame and
 * overlay layers. When a fifth point arrives, the segment is closed at the midpoint of the third
 * slot and the new point, rendered permanently into the stroke and back layers, and a new segment
 * starts from that midpoint. After each draw, the layers are combined into the inherited
 * foreground and background bitmaps and the callback gets the changed region.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class SignatureRenderer extends BaseLayerRenderer {
    /**
     * This is the number of control slots per segment; phase counts the filled slots and runs from
     * 0 to 4.
     */
    private static final int MAX_POINTS = 4;

    /**
     * strokeBitmap and backBitmap hold committed segments and are cleared only by clearCanvases.
     * frameBitmap and overlayBitmap hold the segment in progress and are wiped on every
     * redrawStrokes.
     */
    private Bitmap strokeBitmap;
    private Canvas strokeCanvas;
    private Bitmap backBitmap;
    private Canvas backCanvas;
    private Bitmap frameBitmap;
    private Canvas frameCanvas;
    private Bitmap overlayBitmap;
    private Canvas overlayCanvas;
    private List<InkPoint2> strokes;
    private int phase;
    private InkPoint2 firstSlot;
    private InkPoint2 secondSlot;
    private InkPoint2 thirdSlot;
    private InkPoint2 fourthSlot;
    private Paint paint2;

    public SignatureRenderer(Context context, Size canvasSize, RegionListener callback) {
        super(context, canvasSize, callback);
        // Sizes are truncated to int, and all six bitmaps share that size.
        int w = (int) canvasSize.width;
        int h = (int) canvasSize.height;
        foregroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        foregroundCanvas = new Canvas(foregroundBitmap);
        backgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        backgroundCanvas = new Canvas(backgroundBitmap);
        frameBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frameCanvas = new Canvas(frameBitmap);
        strokeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        strokeCanvas = new Canvas(strokeBitmap);
        overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);
        backBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        backCanvas = new Canvas(backBitmap);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(0xFFFF0000);
    }

    @Override
    public void clearCanvases() {
        super.clearCanvases();
        if (frameCanvas != null) frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (strokeCanvas != null) strokeCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (overlayCanvas != null) overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (backCanvas != null) backCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Dropping strokes makes the next redrawPreview return without redrawing the old segment.
        strokes = null;
    }

    @Override
    public void drawContent(Canvas canvas) {
    }

    @Override
    public void onAdd(LayerElement event) {
        InkPoint2 pt = event.getPoint(0);
        // Only the element's first point is used.
        handlePoint(pt, false);
    }

    @Override
    public void onUpdate(LayerElement event) {
        InkPoint2 pt = event.getPoint(0);
        handlePoint(pt, true);
    }

    @Override
    public void onRemove(LayerElement event) {
    }

    // Collects up to four control points; once they are full the segment is
    // committed and a new one continues from the last point.
    private void processStroke(InkPoint2 point) {
        if (phase == 0) {
            startStroke(point);
        } else if (phase > MAX_POINTS - 1) {
            // Example with points A, B, C, D, E: A to D fill slots 0 to 3. E sets slot 3 to the
            // average of C and E and commits the curve A, B, C, midpoint. Slot 0 then becomes that
            // midpoint and slot 1 becomes E, leaving phase at 2.
            finishStroke(point);
            startStroke(getSlot(MAX_POINTS - 1));
            storeAndAdvance(point);
        } else {
            storeAndAdvance(point);
        }
        // phase - 1 is the highest filled slot, from 0 to 3, so one point is drawn as is and two
        // to four points go through the smoother.
        List<InkPoint2> curve = collectSlots(phase - 1);
        strokes = curve;
        redrawStrokes(curve);
    }

    private void startStroke(InkPoint2 point) {
        setSlot(point, 0);
        phase = 1;
    }

    private void storeAndAdvance(InkPoint2 point) {
        setSlot(point, phase);
        phase++;
    }

    private InkPoint2 getSlot(int index) {
        switch (index) {
            case 0: return firstSlot;
            case 1: return secondSlot;
            case 2: return thirdSlot;
            case 3: return fourthSlot;
            // Out-of-range indices read InkPoint2.ZERO, and setSlot ignores them.
            default: return InkPoint2.ZERO;
        }
    }

    private void setSlot(InkPoint2 point, int index) {
        switch (index) {
            case 0: firstSlot = point; break;
            case 1: secondSlot = point; break;
            case 2: thirdSlot = point; break;
            case 3: fourthSlot = point; break;
        }
    }

    private List<InkPoint2> collectSlots(int activePoints) {
        InkPoint2[] pts;
        List<InkPoint2> out = new ArrayList<>();
        switch (activePoints) {
            case 0:
                out.add(getSlot(0));
                break;
            case 1:
                pts = new InkPoint2[]{getSlot(0), getSlot(1)};
                out.addAll(BezierPathSmoother.getInstance().smoothPoints(pts));
                break;
            case 2:
                pts = new InkPoint2[]{getSlot(0), getSlot(1), getSlot(2)};
                out.addAll(BezierPathSmoother.getInstance().smoothPoints(pts));
                break;
            case 3:
                pts = new InkPoint2[]{getSlot(0), getSlot(1), getSlot(2), getSlot(3)};
                out.addAll(BezierPathSmoother.getInstance().smoothPoints(pts));
                break;
        }
        return out;
    }

    private void finishStroke(InkPoint2 point) {
        InkPoint2 mid = PointMath.average(getSlot(2), point);
        setSlot(mid, MAX_POINTS - 1);
        strokes = collectSlots(MAX_POINTS - 1);
        redrawPreview();
    }

    private void handlePoint(InkPoint2 point, boolean commit) {
        if (commit) {
            // An update first commits the current segment and resets phase, so the update's point
            // starts a fresh segment.
            redrawPreview();
            phase = 0;
        }
        processStroke(point);
    }

    private void redrawStrokes(List<InkPoint2> points) {
        // The live layers and both composite targets are cleared so the segment is redrawn from
        // scratch; the committed stroke and back bitmaps keep their content.
        frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        foregroundCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        backgroundCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        strokes = points;
        StrokeRenderer sr = StrokeRendererFactory.getInstance().create(context, AppConfig.load(context));
        sr.prepare();
        sr.render(frameCanvas, overlayCanvas, points);
        // Order matters: committed ink is drawn first, then the live segment on top of it.
        foregroundCanvas.drawBitmap(strokeBitmap, 0, 0, paint2);
        foregroundCanvas.drawBitmap(frameBitmap, 0, 0, paint2);
        backgroundCanvas.drawBitmap(backBitmap, 0, 0, paint2);
        backgroundCanvas.drawBitmap(overlayBitmap, 0, 0, paint2);
        if (callback != null) {
            int halo = AppConfig.load(context).strokeWidth;
            // The dirty rect spans the first and last points, inflated by the configured stroke
            // width; an empty point list would make get(0) throw.
            Rect dirty = InkPoint2.inflatedBounds(points.get(0), points.get(points.size() - 1), halo);
            callback.onRegionChanged(null, dirty);
        }
    }

    private void redrawPreview() {
        // Returns early when nothing has been collected yet or clearCanvases has dropped the
        // segment.
        if (strokes == null) return;
        StrokeRenderer sr = StrokeRendererFactory.getInstance().create(context, AppConfig.load(context));
        sr.prepare();
        // Rendering into the committed layers adds to what they already hold, so segments build up
        // until clearCanvases.
        sr.render(strokeCanvas, backCanvas, strokes);
        foregroundCanvas.drawBitmap(strokeBitmap, 0, 0, paint2);
        backgroundCanvas.drawBitmap(backBitmap, 0, 0, paint2);
        if (strokes != null && strokes.size() >= 1) {
            int halo = AppConfig.load(context).strokeWidth;
            Rect dirty = InkPoint2.inflatedBounds(strokes.get(0), strokes.get(strokes.size() - 1), halo);
            callback.onRegionChanged(null, dirty);
        }
    }
}
