package com.norlavel.sign;

/**
 * Texture coordinates for DefaultTriangleRenderer's quad, with t flipped so bitmaps appear
 * upright.
 */
public class DefaultVertexBuffer extends VertexBuffer {
    @Override
    protected void init() {
        points.clear();
        points.add(ItemData.ofXYZW(0f, 1f, 0f, 1f));
        points.add(ItemData.ofXYZW(1f, 1f, 0f, 1f));
        points.add(ItemData.ofXYZW(0f, 0f, 0f, 1f));
        points.add(ItemData.ofXYZW(0f, 0f, 0f, 1f));
        points.add(ItemData.ofXYZW(1f, 1f, 0f, 1f));
        points.add(ItemData.ofXYZW(1f, 0f, 0f, 1f));
    }
}
