package com.norlavel.sign;

/**
 * A puzzle layout chosen by pattern index; subclasses make their splits in apply or
 * applyTemplate, which run each time the layout gets new bounds.
 */
public abstract class ListPatternBase extends AbstractCropGrid {
    protected final int pattern;
    protected final int templateIndex;

    protected ListPatternBase(int pattern) {
        this.pattern = pattern;
        this.templateIndex = pattern;
    }

    /**
     * Number of styles in the layout family; 0 when a subclass does not give one.
     */
    public int getRuleId() {
        return 0;
    }

    /**
     * Number of patterns in the layout family; 0 when a subclass does not give one.
     */
    public int getTemplateCount() {
        return 0;
    }

    public void apply() {
    }

    public void applyTemplate() {
    }

    @Override
    public void undo() {
        apply();
        applyTemplate();
    }

    /**
     * Splits cell index into count equal parts, stacked (horizontal lines) or side by side.
     */
    protected void addSpan(int index, int count, Orientation orientation) {
        if (orientation == Orientation.HORIZONTAL) {
            splitCellByCount(index, count, 1);
        } else {
            splitCellByCount(index, 1, count);
        }
    }

    protected void splitEqually(int index, int count, Orientation orientation) {
        addSpan(index, count, orientation);
    }

    /**
     * Splits cell index in two with one line at ratio of its height or width.
     */
    protected void addGuide(int index, Orientation orientation, float ratio) {
        splitCellSymmetric(index, orientation, ratio);
    }

    protected void splitAt(int index, Orientation orientation, float ratio) {
        addGuide(index, orientation, ratio);
    }

    /**
     * Splits cell index in four with a cross at ratio in both directions.
     */
    protected void splitCross(int index, float ratio) {
        splitCellInBoth(index, ratio, ratio, ratio, ratio);
    }
}
