package com.norlavel.sign;

import java.util.List;

/**
 * Single-method strategy returning points for two strokes and t.
 */
public interface NeighborFinder {
    List<InkPoint2> findNeighbors(LayerElement stroke, LayerElement inkStroke, int t);
}
