package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Unsmoothed merging: moves and the lift pass the newest raw point straight through; a touch-down
 * only starts the stroke and adds nothing.
 */
public class SimpleStrokeSmoother implements ListMerger {
    @Override
    public List<InkPoint> merge(List<InkPoint> newPointList, List<InkPoint> currentPointList, TouchAction action) {
        List<InkPoint> results = new ArrayList<>();
        if (action != TouchAction.TOUCH_DOWN && newPointList != null && !newPointList.isEmpty()) {
            results.add(newPointList.get(newPointList.size() - 1));
        }
        return results;
    }
}
