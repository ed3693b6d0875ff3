package com.norlavel.sign;

/**
 * A puzzle layout chosen by style index; subclasses make their splits in applyStyle, which runs
 * each time the layout gets new bounds.
 */
public abstract class LayoutTemplate extends AbstractCropGrid {
    protected final int styleIndex;

    protected LayoutTemplate(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    /**
     * The number of styles in the layout family.
     */
    public abstract int getType();

    public abstract void applyStyle();

    @Override
    public void undo() {
        applyStyle();
    }

    /**
     * Splits cell index in two with one line at ratio of its height or width.
     */
    protected void setSplit(int index, Orientation orientation, float ratio) {
        splitCellSymmetric(index, orientation, ratio);
    }

    /**
     * Splits cell index in four with a cross at ratio in both directions.
     */
    protected void setSpanSize(int index, float ratio) {
        splitCellInBoth(index, ratio, ratio, ratio, ratio);
    }

    /**
     * Splits cell index into an even grid of rows x columns.
     */
    protected void setDoubleH1R2(int index, int rows, int columns) {
        splitCellByCount(index, rows, columns);
    }
}
