/*
 * Keeps a rectangle divided into cells. setBounds builds one root cell from four border segments.
 * Each protected split method removes one cell, adds the new dividing lines and smaller cells,
 * relinks every line to its neighbours, re-sorts the cells and records the split in a history
 * list. The cell list is sorted with CropCellComparator after each split and on each getItem, so
 * every cell index is a position in that sorted order. setStrokeWidth and setOpacity push a corner
 * radius or inset to every cell. setOpacity reads bounds and root, so setBounds must run before
 * it.
 */
package com.norlavel.sign;

import android.graphics.RectF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractCropGrid implements DrawingController {
    /**
     * Outer rectangle from the last setBounds call; setOpacity measures the root edges' inset from
     * it.
     */
    private RectF bounds;
    private CropCell root;
    /**
     * The four border segments in the order left, top, right, bottom, as built by setBounds and
     * returned by getSelectedStrokes.
     */
    private List<PathNode> borderLines = new ArrayList<PathNode>(4);
    /**
     * Current cells. An index passed to a split method or to getItem is a position in this list
     * after sorting.
     */
    private List<CropCell> cells = new ArrayList<>();
    /**
     * Dividing lines added by the splits; getStrokes returns this list itself.
     */
    private List<PathNode> gridLines = new ArrayList<>();

    private float inset;
    private float scale;
    /**
     * Holds -1 until setMode stores a value.
     */
    private int activeIndex = -1;
    private Comparator<CropCell> cellComparator = new CropCellComparator();
    /**
     * One entry per split, holding the cell index it used at that moment. Type 0 is a single line
     * (direction 0 horizontal, 1 vertical), 1 is a cross, and 2 is a rows-by-columns split.
     */
    private ArrayList<CropHistoryItem> history = new ArrayList<>();

    protected AbstractCropGrid() {

    }

    /**
     * Compares every line with every other line, so cost grows with the square of the line count.
     * It runs after each split so that old lines can take new ones as neighbours.
     */
    private void linkAllLines() {
        for (int i = 0; i < gridLines.size(); i++) {
            PathNode line = gridLines.get(i);
            linkTrailingLines(line);
            linkLeadingLines(line);
        }
    }

    /**
     * Looks for a line with the same curve, mirror and twin as target that falls between target
     * and its current next. Horizontal lines compare getAngle and getWeight; vertical ones compare
     * getScale and getDistance. target.getNext() is read again on each pass, so a later match is
     * tested against the line just chosen and the result depends on list order. target must
     * already have a non-null next.
     */
    private void linkLeadingLines(PathNode target) {
        for (int i = 0; i < this.gridLines.size(); i++) {
            PathNode line = this.gridLines.get(i);

            if ((line.getCurve() != target.getCurve())
                || (line.getMirror() != target.getMirror())
                || (line.getTwin() != target.getTwin())) {
                continue;
            }

            if (line.getCurve() == Orientation.HORIZONTAL) {
                if ((line.getAngle() > target.getNext().getWeight())
                    && (line.getWeight() < target.getAngle())) {
                    target.setNext(line);
                }
            } else if ((line.getScale() > target.getNext().getDistance())
                && (line.getDistance() < target.getScale())) {
                target.setNext(line);
            }
        }
    }

    /**
     * Works like linkLeadingLines but moves toward target's previous line: a candidate must lie
     * between that line and target. target must already have a non-null previous line.
     */
    private void linkTrailingLines(PathNode target) {
        for (int i = 0; i < this.gridLines.size(); i++) {
            PathNode line = gridLines.get(i);

            if ((line.getCurve() != target.getCurve())
                || (line.getMirror() != target.getMirror())
                || (line.getTwin() != target.getTwin())) {
                continue;
            }

            if (line.getCurve() == Orientation.HORIZONTAL) {
                if ((line.getWeight() < target.getPrevious().getAngle())
                    && (line.getAngle() > target.getWeight())) {
                    target.setPrevious(line);
                }
            } else if ((line.getDistance() < target.getPrevious().getScale())
                && (line.getScale() > target.getDistance())) {
                target.setPrevious(line);
            }
        }
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        // Keeps the latest value and gives it to each cell as its corner radius.
        this.scale = strokeWidth;
        for (CropGridListener item : cells) {
            item.setCornerRadius(strokeWidth);
        }
    }

    @Override
    public void setOpacity(float opacity) {
        this.inset = opacity;
        for (CropGridListener item : cells) {
            item.setUniformInset(opacity);
        }
        // Moves only the root's left and right edges inward, by the same amount on every side.
        // Example: bounds (0,0,100,200) with 10 give a left edge from (10,10) to (10,190) and a
        // right edge from (90,10) to (90,190).
        this.root.leftEdge.getStartPoint().set(this.bounds.left + opacity, this.bounds.top + opacity);
        this.root.leftEdge.getEndPoint().set(this.bounds.left + opacity, this.bounds.bottom - opacity);
        this.root.rightEdge.getStartPoint().set(this.bounds.right - opacity, this.bounds.top + opacity);
        this.root.rightEdge.getEndPoint().set(this.bounds.right - opacity, this.bounds.bottom - opacity);

        this.root.update();
        // After root is updated, clearAll moves every grid line to the new margins and updates
        // every cell.
        clearAll();
    }

    @Override
    public void setBounds(RectF bounds) {
        // On the first call root is still null, so reset puts null into cells for a moment; the
        // clear below removes it.
        reset();

        this.bounds = bounds;
        CropPoint topLeft = new CropPoint(bounds.left, bounds.top);
        CropPoint tr = new CropPoint(bounds.right, bounds.top);
        CropPoint bl = new CropPoint(bounds.left, bounds.bottom);
        CropPoint br = new CropPoint(bounds.right, bounds.bottom);
        LineSegment left = new LineSegment(topLeft, bl, Orientation.VERTICAL);
        LineSegment top = new LineSegment(topLeft, tr, Orientation.HORIZONTAL);
        LineSegment right = new LineSegment(tr, br, Orientation.VERTICAL);
        LineSegment bottom = new LineSegment(bl, br, Orientation.HORIZONTAL);

        // Any earlier borders are cleared first so the list holds exactly these four.
        borderLines.clear();
        borderLines.add(left);
        borderLines.add(top);
        borderLines.add(right);
        borderLines.add(bottom);

        root = new CropCell();
        root.leftEdge = left;
        root.topEdge = top;
        root.rightEdge = right;
        root.bottomEdge = bottom;

        // root is updated once all four edges are assigned; then it becomes the only cell.
        root.update();
        cells.clear();
        cells.add(root);
    }

    @Override
    public void clearAll() {
        for (int i = 0; i < this.gridLines.size(); i++) {
            PathNode line = gridLines.get(i);
            // The vertical margin is passed first and the horizontal margin second. Both are 0
            // while root is null.
            line.moveTo(getVerticalMargin(), getHorizontalMargin());
        }

        for (int i = 0; i < this.cells.size(); i++) {
            CropCell cell = cells.get(i);
            cell.update();
        }
    }

    protected void splitCellInBoth(int cellIndex, float horizontalRatio, float horizontalMirror, float verticalRatio, float verticalMirror) {
        CropCell originCell = cells.get(cellIndex);
        // The cell is removed by reference before the split, and the pieces are appended; the sort
        // in redo then sets the final order.
        cells.remove(originCell);

        PathNode horizontalLine = CropCellSplitter.createLine(originCell
            , Orientation.HORIZONTAL, horizontalRatio, horizontalMirror);

        PathNode verticalLine = CropCellSplitter.createLine(originCell
            , Orientation.VERTICAL, verticalRatio, verticalMirror);

        gridLines.add(horizontalLine);
        gridLines.add(verticalLine);

        List<CropCell> splited = CropCellSplitter.splitByCross(originCell, horizontalLine, verticalLine);
        cells.addAll(splited);

        // Linking runs after both lines are added, so new and existing lines can find each other.
        // redo then sorts the cells so that later indexes follow comparator order.
        linkAllLines();
        redo();

        CropHistoryItem item = new CropHistoryItem();
        item.type = 1;
        item.cellIndex = cellIndex;
        history.add(item);
    }

    protected List<CropCell> splitCellAlong(int cellIndex, Orientation curve, float horizontalMirror, float verticalMirror) {
        CropCell originCell = cells.get(cellIndex);
        cells.remove(originCell);

        // The two floats go into the third and fourth slots of createLine, which splitCellInBoth
        // fills with a ratio and then a mirror.
        PathNode line = CropCellSplitter.createLine(originCell
            , curve, horizontalMirror, verticalMirror);

        gridLines.add(line);

        List<CropCell> splited = CropCellSplitter.splitByLine(originCell, line);
        cells.addAll(splited);

        linkAllLines();
        redo();

        CropHistoryItem item = new CropHistoryItem();
        item.type = 0;

        boolean isHorizontal = (curve == Orientation.HORIZONTAL);
        item.direction = (isHorizontal ? 0 : 1);
        item.cellIndex = cellIndex;
        history.add(item);
        // The same pieces that were just appended to cells, now sorted.
        return splited;
    }

    protected List<CropCell> splitCellSymmetric(int cellIndex, Orientation curve, float ratio) {
        // Passes one value into both float slots of splitCellAlong.
        return splitCellAlong(cellIndex, curve, ratio, ratio);
    }

    protected void splitCellByCount(int cellIndex, int rowCount, int colCount) {
        CropCell originCell = cells.get(cellIndex);
        cells.remove(originCell);
        // The splitter returns the new lines as first and the new cells as second.
        Pair<List<PathNode>, List<CropCell>> result = CropCellSplitter.splitByCount(originCell, rowCount, colCount);
        List<PathNode> lines = result.first;
        gridLines.addAll(lines);

        List<CropCell> splited = result.second;
        cells.addAll(splited);
        linkAllLines();
        redo();

        CropHistoryItem item = new CropHistoryItem();
        item.type = 2;
        item.cellIndex = cellIndex;
        item.rowCount = rowCount;
        item.columnCount = colCount;
        history.add(item);
    }

    @Override
    public CropCell getItem(int index) {
        // Sorts before the lookup so that the index matches the order the split methods use.
        redo();
        return this.cells.get(index);
    }

    @Override
    public void reset() {
        this.gridLines.clear();
        this.cells.clear();
        // The current root stays as it is, with its edges. Only the lines, the derived cells and
        // the history are dropped.
        cells.add(root);
        this.history.clear();
    }

    @Override
    public List<PathNode> getStrokes() {
        return this.gridLines;
    }

    @Override
    public List<PathNode> getSelectedStrokes() {
        return this.borderLines;
    }

    @Override
    public void redo() {
        Collections.sort(cells, cellComparator);
    }

    @Override
    public void setMode(int mode) {
        this.activeIndex = mode;
    }

    @Override
    public int getCount() {
        return this.cells.size();
    }

    public float getHorizontalMargin() {
        // Returns 0 until setBounds has created root; the same holds for the vertical margin.
        return this.root == null ? 0.0F : this.root.getHorizontalMargin();
    }

    public float getVerticalMargin() {
        return this.root == null ? 0.0F : this.root.getVerticalMargin();
    }
}
