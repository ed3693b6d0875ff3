/*
 * Strategy that combines new ink points with the current list for a touch action.
 */
package com.norlavel.sign;

import java.util.List;

public interface ListMerger {
    List<InkPoint> merge(List<InkPoint> newPointList, List<InkPoint> currentPointList, TouchAction action);
}
