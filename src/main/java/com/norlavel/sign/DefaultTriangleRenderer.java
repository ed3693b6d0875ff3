package com.norlavel.sign;

/**
 * Unit quad from (-1,-1) to (1,1) as two triangles; the object's matrix places and sizes it.
 */
public class DefaultTriangleRenderer extends TriangleRenderer {
    @Override
    protected void init() {
        points.clear();
        points.add(ItemData.ofXYZW(-1f, -1f, 0f, 1f));
        points.add(ItemData.ofXYZW(1f, -1f, 0f, 1f));
        points.add(ItemData.ofXYZW(-1f, 1f, 0f, 1f));
        points.add(ItemData.ofXYZW(-1f, 1f, 0f, 1f));
        points.add(ItemData.ofXYZW(1f, -1f, 0f, 1f));
        points.add(ItemData.ofXYZW(1f, 1f, 0f, 1f));
        buildBuffer();
    }
}
