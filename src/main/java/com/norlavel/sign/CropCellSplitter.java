package com.norlavel.sign;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the lines and cells of crop grid splits. A horizontal line runs from the cell's left line
 * to its right line and a vertical one from its top line to its bottom line.
 */
class CropCellSplitter {
    /**
     * A line across cell at ratio of its height (horizontal) or width (vertical). Straight lines
     * are level, so only ratio places it; mirror is the ratio at the other end and equals it.
     */
    static LineSegment createLine(CropCell cell, Orientation orientation, float ratio, float mirror) {
        LineSegment line;
        if (orientation == Orientation.HORIZONTAL) {
            float y = cell.topEdge.position() + cell.getHeight() * ratio;
            line = new LineSegment(new CropPoint(cell.leftEdge.position(), y), new CropPoint(cell.rightEdge.position(), y), orientation);
            line.twin = cell.leftEdge;
            line.mirror = cell.rightEdge;
            line.setNext(cell.bottomEdge);
            line.setPrevious(cell.topEdge);
        } else {
            float x = cell.leftEdge.position() + cell.getWidth() * ratio;
            line = new LineSegment(new CropPoint(x, cell.topEdge.position()), new CropPoint(x, cell.bottomEdge.position()), orientation);
            line.twin = cell.topEdge;
            line.mirror = cell.bottomEdge;
            line.setNext(cell.rightEdge);
            line.setPrevious(cell.leftEdge);
        }
        return line;
    }

    /**
     * The two cells on either side of line: above then below, or left then right.
     */
    static List<CropCell> splitByLine(CropCell cell, PathNode node) {
        LineSegment line = (LineSegment) node;
        List<CropCell> list = new ArrayList<>();
        CropCell first = new CropCell(cell);
        CropCell second = new CropCell(cell);
        if (line.getCurve() == Orientation.HORIZONTAL) {
            first.bottomEdge = line;
            second.topEdge = line;
        } else {
            first.rightEdge = line;
            second.leftEdge = line;
        }
        list.add(first);
        list.add(second);
        return list;
    }

    /**
     * The four cells around a cross: top-left, top-right, bottom-left, bottom-right. Each half of
     * the cross uses the whole line, so both lines span the original cell.
     */
    static List<CropCell> splitByCross(CropCell cell, PathNode horizontal, PathNode vertical) {
        List<CropCell> list = new ArrayList<>();
        for (CropCell half : splitByLine(cell, horizontal)) {
            list.addAll(splitByLine(half, vertical));
        }
        return list;
    }

    /**
     * Splits cell into an even grid of rowCount rows and colCount columns. Returns the new lines
     * and the cells row by row.
     */
    static Pair<List<PathNode>, List<CropCell>> splitByCount(CropCell cell, int rowCount, int colCount) {
        List<PathNode> lines = new ArrayList<>();
        List<LineSegment> rows = new ArrayList<>();
        List<LineSegment> cols = new ArrayList<>();
        rows.add(cell.topEdge);
        for (int i = 1; i < rowCount; i++) {
            LineSegment line = createLine(cell, Orientation.HORIZONTAL, (float) i / rowCount, (float) i / rowCount);
            rows.add(line);
            lines.add(line);
        }
        rows.add(cell.bottomEdge);
        cols.add(cell.leftEdge);
        for (int i = 1; i < colCount; i++) {
            LineSegment line = createLine(cell, Orientation.VERTICAL, (float) i / colCount, (float) i / colCount);
            cols.add(line);
            lines.add(line);
        }
        cols.add(cell.rightEdge);
        List<CropCell> cells = new ArrayList<>();
        for (int r = 0; r < rowCount; r++) {
            for (int c = 0; c < colCount; c++) {
                CropCell part = new CropCell(cell);
                part.topEdge = rows.get(r);
                part.bottomEdge = rows.get(r + 1);
                part.leftEdge = cols.get(c);
                part.rightEdge = cols.get(c + 1);
                cells.add(part);
            }
        }
        return new Pair<>(lines, cells);
    }
}
