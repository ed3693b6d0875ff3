/*
 * Draws a filled band or triangle in a square view and a text label rotated 45 degrees across it.
 * readAttributes runs once from the constructor and fixes both paints and the orientation from XML
 * attributes. onDraw draws the orientation's path first, then rotates the canvas about a pivot
 * from computeTextLayout and draws the text. A view whose width and height differ throws while
 * drawing.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.norlavel.sign.R;

/**
 * 边角标签
 */
public class SlantedTextView extends View {
    /**
     * Orientation values read from the layout attribute; pairs of orientations share one text
     * placement in computeTextLayout.
     */
    private static final int TOP_LEFT = 0;
    private static final int TOP_RIGHT = 1;
    private static final int BOTTOM_LEFT = 2;
    private static final int RIGHT_EDGE = 3;
    private static final int DIAGONAL = 4;
    private static final int RIGHT_STRIP = 5;
    private static final int BOTTOM_STRIP = 6;
    private static final int RIGHT_TRIANGLE = 7;

    private Paint paint;
    private TextPaint textPaint;
    /**
     * Band thickness in pixels, from the attributes; half of it also shifts the text away from the
     * corner.
     */
    private float slantSize = 40f;
    private float textSize = 16f;
    private int backgroundColor = 0x00000000;
    private int textColor = 0xffffffff;
    private String text = "";
    private int orientation = TOP_LEFT;

    public SlantedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private float[] computeTextLayout(Canvas canvas, int actualWidth, int actualHeight) {
        float[] data = new float[5];
        // Half the slant offsets the text box, e.g. a slant of 40 shifts it by 20 pixels.
        int limitMargin = (int) (slantSize / 2);
        // Returns {x, baseline y, pivot x, pivot y, degrees}. Each case centres the text in its
        // box: a 100 wide box with 40 wide text starts at 30, and the baseline is the centred top
        // minus the ascent.
        switch (orientation) {
            case TOP_LEFT:
            case DIAGONAL:
                Rect rect = new Rect(0, 0, actualWidth, actualHeight);
                RectF textCoordinateRect = new RectF(rect);
                textCoordinateRect.right = textPaint.measureText(text, 0, text.length());
                textCoordinateRect.bottom = textPaint.descent() - textPaint.ascent();
                textCoordinateRect.left += ((rect.width() - textCoordinateRect.right) / 2.0f);
                textCoordinateRect.top += ((rect.height() - textCoordinateRect.bottom) / 2.0f);
                data[0] = textCoordinateRect.left;
                data[1] = textCoordinateRect.top - textPaint.ascent();
                data[2] = actualWidth / 2;
                data[3] = actualHeight / 2;
                data[4] = -45.0f;
                break;
            case TOP_RIGHT:
            case RIGHT_STRIP:
                // The box and the pivot are moved right by the margin and the text turns +45
                // degrees.
                rect = new Rect(0 + limitMargin, 0, actualWidth + limitMargin, actualHeight);
                textCoordinateRect = new RectF(rect);
                textCoordinateRect.right = textPaint.measureText(text, 0, text.length());
                textCoordinateRect.bottom = textPaint.descent() - textPaint.ascent();
                textCoordinateRect.left += ((rect.width() - textCoordinateRect.right) / 2.0f);
                textCoordinateRect.top += ((rect.height() - textCoordinateRect.bottom) / 2.0f);
                data[0] = textCoordinateRect.left;
                data[1] = textCoordinateRect.top - textPaint.ascent();
                data[2] = actualWidth / 2 + limitMargin;
                data[3] = actualHeight / 2;
                data[4] = 45.0f;
                break;
            case BOTTOM_LEFT:
            case BOTTOM_STRIP:
                // The box and the pivot are moved down by the margin, with the same +45 degree
                // turn.
                rect = new Rect(0, limitMargin, actualWidth, actualHeight + limitMargin);
                textCoordinateRect = new RectF(rect);
                textCoordinateRect.right = textPaint.measureText(text, 0, text.length());
                textCoordinateRect.bottom = textPaint.descent() - textPaint.ascent();
                textCoordinateRect.left += ((rect.width() - textCoordinateRect.right) / 2.0f);
                textCoordinateRect.top += ((rect.height() - textCoordinateRect.bottom) / 2.0f);
                data[0] = textCoordinateRect.left;
                data[1] = textCoordinateRect.top - textPaint.ascent();
                data[2] = actualWidth / 2;
                data[3] = actualHeight / 2 + limitMargin;
                data[4] = 45.0f;
                break;
            case RIGHT_EDGE:
            case RIGHT_TRIANGLE:
                // Shifted both right and down, with the text turned -45 degrees like the top-left
                // case.
                rect = new Rect(0 + limitMargin, limitMargin, actualWidth + limitMargin, actualHeight + limitMargin);
                textCoordinateRect = new RectF(rect);
                textCoordinateRect.right = textPaint.measureText(text, 0, text.length());
                textCoordinateRect.bottom = textPaint.descent() - textPaint.ascent();
                textCoordinateRect.left += ((rect.width() - textCoordinateRect.right) / 2.0f);
                textCoordinateRect.top += ((rect.height() - textCoordinateRect.bottom) / 2.0f);
                data[0] = textCoordinateRect.left;
                data[1] = textCoordinateRect.top - textPaint.ascent();
                data[2] = actualWidth / 2 + limitMargin;
                data[3] = actualHeight / 2 + limitMargin;
                data[4] = -45.0f;
                break;
        }
        return data;
    }

    private void drawBackground(Canvas canvas) {
        Path path = new Path();
        int actualWidth = getWidth();
        int actualHeight = getHeight();
        // The paths assume a square view, so any other shape stops drawing with an exception.
        if (actualWidth != actualHeight) {
            throw new IllegalStateException("SlantedTextView's width must equal to height");
        }

        switch (orientation) {
            case TOP_LEFT:
                path = topLeftCornerPath(path, actualWidth, actualHeight);
                break;
            case TOP_RIGHT:
                path = topRightCornerPath(path, actualWidth, actualHeight);
                break;
            case BOTTOM_LEFT:
                path = bottomLeftCornerPath(path, actualWidth, actualHeight);
                break;
            case RIGHT_TRIANGLE:
                path = rightTrianglePath(path, actualWidth, actualHeight);
                break;
            case DIAGONAL:
                path = diagonalPath(path, actualWidth, actualHeight);
                break;
            case RIGHT_STRIP:
                path = rightStripPath(path, actualWidth, actualHeight);
                break;
            case BOTTOM_STRIP:
                path = bottomStripPath(path, actualWidth, actualHeight);
                break;
            case RIGHT_EDGE:
                path = rightEdgePath(path, actualWidth, actualHeight);
                break;
            default:
                break;
        }
        // Closing joins the last point back to the start; paths with no moveTo begin at the origin
        // (0, 0).
        path.close();
        canvas.drawPath(path, paint);
        canvas.save();
    }

    private void drawText(Canvas canvas) {
        // Text is laid out in the canvas size minus half the slant, e.g. a 100 pixel canvas with a
        // slant of 40 gives 80.
        int actualWidth = (int) (canvas.getWidth() - (slantSize / 2));
        int actualHeight = (int) (canvas.getHeight() - (slantSize / 2));
        float[] coordinateData = computeTextLayout(canvas, actualWidth, actualHeight);

        float x = coordinateData[0];
        float y = coordinateData[1];
        float pivotX = coordinateData[2];
        float pivotY = coordinateData[3];
        float rotationDegree = coordinateData[4];
        // The rotation stays on the canvas, so only the text drawn after it is turned.
        canvas.rotate(rotationDegree, pivotX, pivotY);
        canvas.drawText(text, x, y, textPaint);
    }

    private Path bottomLeftCornerPath(Path path, int actualWidth, int actualHeight) {
        // Band from (0, 0) to (w, h), (w - s, h) and (0, s), running along the main diagonal.
        path.lineTo(actualWidth, actualHeight);
        path.lineTo((actualWidth - slantSize), actualHeight);
        path.lineTo(0, slantSize);
        return path;
    }

    private Path bottomStripPath(Path path, int actualWidth, int actualHeight) {
        // Triangle (0, 0), (w, h), (0, h): the lower-left half.
        path.lineTo(actualWidth, actualHeight);
        path.lineTo(0, actualHeight);
        return path;
    }

    private Path topLeftCornerPath(Path path, int actualWidth, int actualHeight) {
        // Band from (w, 0) to (0, h), (0, h - s) and (w - s, 0), running along the other diagonal.
        path.moveTo(actualWidth, 0);
        path.lineTo(0, actualHeight);
        path.lineTo(0, actualHeight - slantSize);
        path.lineTo(actualWidth - slantSize, 0);
        return path;
    }

    private Path diagonalPath(Path path, int actualWidth, int actualHeight) {
        // Triangle (0, 0), (0, h), (w, 0): the upper-left half.
        path.lineTo(0, actualHeight);
        path.lineTo(actualWidth, 0);
        return path;
    }

    private Path rightEdgePath(Path path, int actualWidth, int actualHeight) {
        // Band from (0, h) to (s, h), (w, s) and (w, 0), along the lower-right edge.
        path.moveTo(0, actualHeight);
        path.lineTo(slantSize, actualHeight);
        path.lineTo(actualWidth, slantSize);
        path.lineTo(actualWidth, 0);
        return path;
    }

    private Path rightTrianglePath(Path path, int actualWidth, int actualHeight) {
        // Triangle (0, h), (w, h), (w, 0): the lower-right half.
        path.moveTo(0, actualHeight);
        path.lineTo(actualWidth, actualHeight);
        path.lineTo(actualWidth, 0);
        return path;
    }

    private Path topRightCornerPath(Path path, int actualWidth, int actualHeight) {
        // Band from (0, 0) to (w, h), (w, h - s) and (s, 0), along the main diagonal.
        path.lineTo(actualWidth, actualHeight);
        path.lineTo(actualWidth, actualHeight - slantSize);
        path.lineTo(slantSize, 0);
        return path;
    }

    private Path rightStripPath(Path path, int actualWidth, int actualHeight) {
        // Triangle (0, 0), (w, 0), (w, h): the upper-right half.
        path.lineTo(actualWidth, 0);
        path.lineTo(actualWidth, actualHeight);
        return path;
    }

    public void readAttributes(AttributeSet attrs) {
        // Missing attributes keep the field defaults, and text and orientation change only when
        // present. The paints are built from these values once, so later field changes do not
        // reach them.
        TypedArray typedArr = getContext().obtainStyledAttributes(attrs, R.styleable.SlantedTextView);
        textSize = typedArr.getDimension(5, textSize);
        textColor = typedArr.getColor(4, textColor);
        slantSize = typedArr.getDimension(1, slantSize);
        backgroundColor = typedArr.getColor(0, backgroundColor);
        if (typedArr.hasValue(3)) {
            text = typedArr.getString(3);
        }
        if (typedArr.hasValue(2)) {
            orientation = typedArr.getInt(2, TOP_LEFT);
        }
        typedArr.recycle();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawText(canvas);
    }
}
