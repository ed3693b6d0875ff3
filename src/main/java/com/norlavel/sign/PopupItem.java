package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One photo of a puzzle: a bitmap placed in a grid cell through its own matrix, clipped to the
 * cell when drawn. The offset shifts it while it is being animated.
 */
public class PopupItem {
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private CropGridListener area;
    private float offsetX;
    private float offsetY;

    public PopupItem(Bitmap bitmap, CropGridListener area) {
        this.bitmap = bitmap;
        this.area = area;
        fillArea();
    }

    /**
     * Scales the bitmap to cover the cell and centres it there (centre crop).
     */
    public void fillArea() {
        RectF rect = area.getRect();
        float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2f, rect.centerY() - bitmap.getHeight() * scale / 2f);
    }

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    public void postScale(float sx, float sy, PointF pivot) {
        matrix.postScale(sx, sy, pivot.x, pivot.y);
    }

    public void postTranslate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void flipHorizontal() {
        matrix.postScale(-1f, 1f, area.getCenterX(), area.getCenterY());
    }

    public void flipVertical() {
        matrix.postScale(1f, -1f, area.getCenterX(), area.getCenterY());
    }

    public boolean contains(float x, float y) {
        return area.contains(x, y);
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.clipPath(area.getPath());
        canvas.translate(offsetX, offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Puts a new photo into the same cell, filling it.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fillArea();
    }

    public CropGridListener getArea() {
        return area;
    }
}
