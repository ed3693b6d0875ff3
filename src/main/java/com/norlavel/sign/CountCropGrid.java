package com.norlavel.sign;

/**
 * A puzzle layout that splits the frame into an even grid of rows and columns.
 */
public class CountCropGrid extends AbstractCropGrid {
    private final int rows;
    private final int columns;

    public CountCropGrid(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Builds the grid; runs after setBounds has created the outer cell.
     */
    @Override
    public void undo() {
        if (rows > 1 || columns > 1) {
            splitCellByCount(0, rows, columns);
        }
    }
}
