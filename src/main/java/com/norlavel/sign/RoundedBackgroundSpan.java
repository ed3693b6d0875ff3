/*
 * Draws a filled, rounded background behind each line of a text block, sized to the line's
 * measured text plus padding and placed by gravity. The first line gets a plain rounded rectangle.
 * Every later line gets a path that joins its box to the box remembered from the previous call,
 * curving the corners where the two widths differ. Because the last bounds and width live in
 * fields, one instance must draw the lines of a single block in order, starting with lnum 0.
 */
package com.norlavel.sign;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;
import android.view.Gravity;

public class RoundedBackgroundSpan implements LineBackgroundSpan {
    private RectF bounds = new RectF();
    private Paint fillPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Path path = new Path();
    private float padding;
    private float radius;
    private int gravity = Gravity.CENTER;

    /**
     * previousWidth and the last* fields hold the box drawn by the previous call; they start at -1
     * and feed the joining path for every line after the first.
     */
    private float previousWidth = -1;
    private float lastLeft = -1;
    private float lastRight = -1;
    private float lastBottom = -1;
    private float lastTop = -1;

    private int color;

    public RoundedBackgroundSpan(int color, float padding, float radius) {
        this.padding = padding;
        this.radius = radius;
        this.color = color;
        initPaints();
    }

    private void initPaints() {
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);
        borderPaint.setColor(color);
        borderPaint.setAntiAlias(true);

        fillPaint.clearShadowLayer();
        borderPaint.clearShadowLayer();
    }

    /**
     * Updates both paints so that later draws, whether plain or joined, use the new color.
     */
    public void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
        borderPaint.setColor(color);

        fillPaint.clearShadowLayer();
        borderPaint.clearShadowLayer();
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        // Box width is this line's measured text plus padding on both sides; for example, 80 px of
        // text with padding 10 gives 100.
        float width = p.measureText(text, start, end) + padding * 2;
        // Any other gravity leaves bounds as they were set by the previous call.
        switch (gravity){
            case Gravity.CENTER:
                // Centers the box within 0..right; for example, with right 300 and width 100 the
                // offset is 100 and the box spans 100 to 200.
                float offset = (right - width) / 2;
                bounds.set(offset, top, right - offset, bottom);
                break;
            // LEFT shifts the box left by padding so that the text itself starts at 0; RIGHT
            // mirrors this so that the text ends at right and the box extends padding beyond it.
            case Gravity.LEFT:
                bounds.set(0 - padding, top, width - padding, bottom);
                break;
            case Gravity.RIGHT:
                bounds.set(right - width + padding, top, right + padding, bottom);
                break;
        }

        if (lnum == 0) {
            c.drawRoundRect(bounds, radius, radius, fillPaint);
        } else {
            // Compares this line's width with the width of the line above; delta is positive when
            // this line is wider.
            float delta = width - previousWidth;

            float round;
            float deltaFirstLine = 0;
            float deltaLastLine = 0;

            switch (gravity) {
                case Gravity.CENTER:
                    // The join offset is half of the smaller of twice the radius and half the
                    // width change, signed against delta. For example, with radius 10, previous
                    // width 100 and width 160, delta is 60, min(20, 30) is 20, and round is -10.
                    round = -Math.signum(delta) * Math.min(radius * 2, Math.abs(delta / 2)) / 2;
                    deltaFirstLine = round;
                    deltaLastLine = round;
                    break;
                // LEFT keeps the left join straight and shapes only the right one; RIGHT does the
                // reverse.
                case Gravity.LEFT:
                    round = -Math.signum(delta) * Math.min(radius * 2, Math.abs(delta / 2)) / 2;
                    deltaFirstLine = 0;
                    deltaLastLine = round;
                    break;
                case Gravity.RIGHT:
                    deltaFirstLine = -Math.signum(delta) * Math.min(radius * 2, Math.abs(delta / 2)) / 2;
                    deltaLastLine = 0;
                    break;
            }

            // Starts on the previous box's left edge just above its bottom and rounds into this
            // box's top-left. It then runs around this box's sides and bottom and returns along
            // the previous box's right side and bottom edge, closing the joined outline.
            path.reset();
            path.moveTo(lastLeft, lastBottom - radius);
            path.cubicTo(lastLeft, lastBottom - radius, lastLeft, bounds.top, lastLeft + deltaFirstLine, bounds.top);
            path.lineTo(bounds.left - deltaFirstLine, bounds.top);
            path.cubicTo(bounds.left - deltaFirstLine, bounds.top, bounds.left, bounds.top, bounds.left, bounds.top + radius);
            path.lineTo(bounds.left, bounds.bottom - radius);
            path.cubicTo(bounds.left, bounds.bottom - radius, bounds.left, bounds.bottom, bounds.left + radius, bounds.bottom);

            path.lineTo(bounds.right - radius, bounds.bottom);
            path.cubicTo(bounds.right - radius, bounds.bottom, bounds.right, bounds.bottom, bounds.right, bounds.bottom - radius);
            path.lineTo(bounds.right, bounds.top + radius);
            path.cubicTo(bounds.right, bounds.top + radius, bounds.right, bounds.top, bounds.right + deltaLastLine, bounds.top);
            path.lineTo(lastRight - deltaLastLine, bounds.top);
            path.cubicTo(lastRight - deltaLastLine, bounds.top, lastRight, bounds.top, lastRight, lastBottom - radius);
            path.cubicTo(lastRight, lastBottom - radius, lastRight, lastBottom, lastRight - radius, lastBottom);
            path.lineTo(lastLeft + radius, lastBottom);
            path.cubicTo(lastLeft + radius, lastBottom, lastLeft, lastBottom, lastLeft, bounds.top - radius);

            // The path is painted with borderPaint, which always carries the same color as
            // fillPaint.
            c.drawPath(path, borderPaint);
        }

        // Stored for the next line's join; without this step the next call would join to stale
        // coordinates or to -1.
        previousWidth = width;
        lastLeft = bounds.left;
        lastRight = bounds.right;
        lastBottom = bounds.bottom;
        lastTop = bounds.top;
    }

    public void setGravity(int gravity){
        this.gravity = gravity;
    }

    /**
     * Only later drawBackground calls pick up the new radius; the paints are not touched.
     */
    public void setRadius(float radius){
        this.radius = radius;
    }
}
