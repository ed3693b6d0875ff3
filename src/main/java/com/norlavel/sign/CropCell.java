package com.norlavel.sign;

/**
 * A rectangular cell of an AbstractCropGrid, bounded by four grid lines.
 */
public class CropCell extends RoundRectCropShape {
    public CropCell() {
        super();
    }

    /**
     * A cell with the same four bounding lines as source; callers then replace one or more.
     */
    public CropCell(CropCell source) {
        super(source);
    }

    /**
     * Rebuilds the cached bounds and outline from the current line positions.
     */
    public void update() {
        getPath();
    }

    /**
     * The cell's height; the grid passes it to its lines as the layout height.
     */
    public float getHorizontalMargin() {
        return getHeight();
    }

    /**
     * The cell's width; the grid passes it to its lines as the layout width.
     */
    public float getVerticalMargin() {
        return getWidth();
    }
}
