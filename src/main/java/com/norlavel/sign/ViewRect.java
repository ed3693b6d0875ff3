package com.norlavel.sign;

/**
 * Pixel rectangle on the GL surface, from (x, y) to (right, bottom) with GL's bottom-left origin.
 */
public class ViewRect {
    public final int x;
    public final int y;
    public final int right;
    public final int bottom;

    public ViewRect(int x, int y, int right, int bottom) {
        this.x = x;
        this.y = y;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - x;
    }

    public int getHeight() {
        return bottom - y;
    }

    public int width() {
        return getWidth();
    }

    public int height() {
        return getHeight();
    }
}
