package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns touch points into ink: each stroke keeps its points in view pixels with a width from the
 * ink's size curve (faster strokes get thinner), and getPoints converts them to GL units.
 */
public class RenderPipeline implements StrokeListener {
    private final List<List<ItemData>> strokes = new ArrayList<>();
    private List<ItemData> current;
    private InkParams inkParam;
    private EventPoint last;
    private float lastWidth;
    private int index;
    /** Stroke index and point count already handed out by getPoints. */
    private int drawnStroke;
    private int drawnPoint;

    public RenderPipeline(InkParams inkParam) {
        this.inkParam = inkParam;
    }

    public synchronized void setInkParam(InkParams inkParam) {
        this.inkParam = inkParam;
    }

    public synchronized void clear() {
        strokes.clear();
        current = null;
        last = null;
        drawnStroke = 0;
        drawnPoint = 0;
    }

    @Override
    public synchronized void onDown(EventPoint point) {
        current = new ArrayList<>();
        strokes.add(current);
        last = null;
        lastWidth = 0;
        index = 0;
        add(point);
    }

    @Override
    public synchronized void onMove(EventPoint point) {
        if (current == null) {
            onDown(point);
            return;
        }
        add(point);
    }

    @Override
    public synchronized void onUp(EventPoint point) {
        if (current == null) {
            return;
        }
        add(point);
        current = null;
    }

    /** Replayed points: an up or down action starts/ends strokes as when drawn. */
    @Override
    public void onPoint(EventPoint point) {
        switch (point.getAction()) {
            case 0:
                onDown(point);
                break;
            case 1:
                onUp(point);
                break;
            default:
                onMove(point);
                break;
        }
    }

    private void add(EventPoint point) {
        float velocity = 0f;
        if (last != null) {
            float dx = point.getX() - last.getX();
            float dy = point.getY() - last.getY();
            long dt = Math.max(1, point.getEventTime() - last.getEventTime());
            velocity = (float) Math.sqrt(dx * dx + dy * dy) / dt;
        }
        float curve = Math.min(1f, velocity / 3f);
        lastWidth = CurveCalculator.computeSmoothedValue(inkParam, curve, Math.min(1f, velocity), lastWidth, index++);
        current.add(ItemData.ofXYZ(point.getX(), point.getY(), lastWidth));
        last = point;
    }

    /**
     * The points added since the previous call, in GL units for a view of the given size: x from
     * -1 to 1, y up, scaled so one pixel is the same size both ways. z is the width in the same
     * units, and w is 0 where a segment run starts (a new stroke, or the last already-returned
     * point repeated so the ink stays joined) and 1 otherwise. The renderer adds these to its
     * layers, which clear() and a rebuild start over.
     */
    public synchronized List<ItemData> getPoints(int width, int height) {
        List<ItemData> out = new ArrayList<>();
        if (width <= 0 || height <= 0) {
            return out;
        }
        float unit = 2f / width;
        for (int s = drawnStroke; s < strokes.size(); s++) {
            List<ItemData> stroke = strokes.get(s);
            int from = s == drawnStroke ? Math.max(0, drawnPoint - 1) : 0;
            for (int i = from; i < stroke.size(); i++) {
                ItemData p = stroke.get(i);
                out.add(ItemData.ofXYZW(p.getX() * unit - 1f, (height / 2f - p.getY()) * unit, p.getZ() * unit, i == from ? 0f : 1f));
            }
        }
        if (!strokes.isEmpty()) {
            drawnStroke = strokes.size() - 1;
            drawnPoint = strokes.get(drawnStroke).size();
        }
        return out;
    }
}
