package com.norlavel.sign;

/**
 * Width and height in pixels of a board or export canvas.
 */
public class CanvasSize {
    private int width;
    private int height;

    public CanvasSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
