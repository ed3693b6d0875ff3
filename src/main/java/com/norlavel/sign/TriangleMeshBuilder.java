/*
 * Builds the vertices of a thin frame along the four edges of the square from -1 to 1 as eight
 * triangles, three points each. The vertices are appended to the inherited points list when init
 * runs.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 生成沿四条边的细边框三角形（共8个三角形）
 */
public class TriangleMeshBuilder extends TriangleRenderer {
    /**
     * It uses the same units as the coordinates, so 0.01 is half a percent of each side's span of
     * 2.
     */
    private final float tolerance = 0.01f; // 边框宽度
    public TriangleMeshBuilder() {
        super();
    }

    @Override
    protected void init() {
        // 每条边由两个三角形组成
        List<ItemData> listOfEigthTriangleDots = new ArrayList<>(
            Arrays.asList(
                // 上边
                ItemData.ofXY(-1.0f, 1.0f),
                ItemData.ofXY(-1.0f, 1.0f - tolerance),
                ItemData.ofXY(1.0f, 1.0f - tolerance),
                ItemData.ofXY(1.0f, 1.0f - tolerance),
                ItemData.ofXY(1.0f, 1.0f),
                ItemData.ofXY(-1.0f, 1.0f),

                // 下边
                ItemData.ofXY(-1.0f, -1.0f),
                ItemData.ofXY(1.0f, -1.0f),
                ItemData.ofXY(-1.0f, -1.0f + tolerance),
                ItemData.ofXY(-1.0f, -1.0f + tolerance),
                ItemData.ofXY(1.0f, -1.0f),
                ItemData.ofXY(1.0f, -1.0f + tolerance),

                // 左边
                ItemData.ofXY(-1.0f, 1.0f),
                ItemData.ofXY(-1.0f, -1.0f),
                ItemData.ofXY(-1.0f + tolerance, 1.0f),
                ItemData.ofXY(-1.0f + tolerance, 1.0f),
                ItemData.ofXY(-1.0f, -1.0f),
                ItemData.ofXY(-1.0f + tolerance, -1.0f),

                // 右边
                ItemData.ofXY(1.0f, 1.0f),
                ItemData.ofXY(1.0f - tolerance, -1.0f),
                ItemData.ofXY(1.0f, -1.0f),
                ItemData.ofXY(1.0f, 1.0f),
                ItemData.ofXY(1.0f - tolerance, 1.0f),
                ItemData.ofXY(1.0f - tolerance, -1.0f)
            )
        );
        // The frame is appended rather than replacing the list, so any points already there stay
        // in front of it; the top strip, for example, spans y from 1.0 down to 0.99.
        points.addAll(listOfEigthTriangleDots);
    }
}
