package com.norlavel.sign;

import java.util.Comparator;

/**
 * Orders crop cells top to bottom, then left to right.
 */
class CropCellComparator implements Comparator<CropCell> {
    @Override
    public int compare(CropCell a, CropCell b) {
        if (a.getTop() < b.getTop()) {
            return -1;
        }
        if (a.getTop() == b.getTop()) {
            return Float.compare(a.getLeft(), b.getLeft());
        }
        return 1;
    }
}
