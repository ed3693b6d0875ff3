package com.norlavel.sign;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/**
 * Paints a signature stroke segment with the pen settings: each step between two points is a
 * round-capped line whose width follows the points' widths (or, when unset, the drawing speed:
 * faster is thinner, between the config's min and max width). Pen type 0 also paints a soft
 * copy onto the second canvas.
 */
public class StrokeRenderer {
    private final AppConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint softPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StrokeRenderer(AppConfig config) {
        this.config = config;
    }

    /** Sets up the paints from the config; call before render. */
    public StrokeRenderer prepare() {
        paint.setColor(config.penColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        softPaint.set(paint);
        softPaint.setAlpha(Math.max(0, (config.penColor >>> 24) / 4));
        return this;
    }

    private float widthAt(InkPoint2 prev, InkPoint2 point) {
        if (point.width > 0) {
            return point.width * config.scale;
        }
        float base = Math.max(config.minWidth, Math.min(config.maxWidth, config.strokeWidth));
        if (prev == null) {
            return base;
        }
        long dt = Math.max(1, point.eventTime - prev.eventTime);
        float speed = PointMath.distance(prev, point) / dt;
        float width = base * (1.5f - Math.min(1f, speed));
        return Math.max(config.minWidth, Math.min(config.maxWidth, width)) * config.scale;
    }

    public void render(Canvas frame, Canvas overlay, List<InkPoint2> points) {
        if (points.size() == 1) {
            InkPoint2 p = points.get(0);
            float w = widthAt(null, p);
            paint.setStrokeWidth(w);
            frame.drawPoint(p.x, p.y, paint);
            return;
        }
        for (int i = 1; i < points.size(); i++) {
            InkPoint2 a = points.get(i - 1);
            InkPoint2 b = points.get(i);
            float w = widthAt(a, b);
            paint.setStrokeWidth(w);
            frame.drawLine(a.x, a.y, b.x, b.y, paint);
            if (config.penType == 0) {
                softPaint.setStrokeWidth(w * 2f);
                overlay.drawLine(a.x, a.y, b.x, b.y, softPaint);
            }
        }
    }
}
