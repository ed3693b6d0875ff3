/*
 * Builds six vertices of four floats for each drawn segment, in the same order as
 * StrokeMesh.build, so attribute i lines up with mesh vertex i. A point whose w is 0 starts a new
 * stroke.
 */
package com.norlavel.sign;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

/**
 * Per-vertex stroke data matching StrokeMesh's vertices: distance along the stroke, total stroke
 * length, segment width and side (0 or 1), so the shader can shade along and across the ink.
 */
public class StrokeAttributes {
    private FloatBuffer buffer;

    public void init() {
        buffer = null;
    }

    public void update(List<ItemData> points) {
        int segments = StrokeMesh.countSegments(points);
        float[] data = new float[segments * 6 * 4];
        int k = 0;
        float distance = 0f;
        // Length of the first stroke, summed until a w of 0. For points (0,0), (3,4), (6,8) this
        // gives total 10, and the first segment runs from distance 0 to 5.
        float total = strokeLength(points, 1);
        int[] side = {0, 1, 0, 0, 1, 1};
        for (int i = 1; i < points.size(); i++) {
            ItemData a = points.get(i - 1);
            ItemData b = points.get(i);
            if (b.getW() == 0f) {
                distance = 0f;
                // The new stroke starts at point i, so its length is summed from segment i to i+1
                // onwards, and distance restarts at 0.
                total = strokeLength(points, i + 1);
                continue;
            }
            float start = distance;
            distance += distance(a, b);
            for (int v = 0; v < 6; v++) {
                // Vertices 2, 3 and 5 sit at point b, matching the mesh order 0,1,2,2,1,3. Side 0
                // marks the +normal edge and side 1 the −normal edge.
                boolean atB = v >= 2 && v != 4;
                data[k++] = atB ? distance : start;
                data[k++] = total;
                data[k++] = atB ? b.getZ() : a.getZ();
                data[k++] = side[v];
            }
        }
        buffer = StrokeMesh.toBuffer(data);
    }

    private static float strokeLength(List<ItemData> points, int from) {
        float length = 0f;
        for (int i = from; i < points.size() && points.get(i).getW() != 0f; i++) {
            length += distance(points.get(i - 1), points.get(i));
        }
        return length;
    }

    private static float distance(ItemData a, ItemData b) {
        float dx = b.getX() - a.getX();
        float dy = b.getY() - a.getY();
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public FloatBuffer getBuffer() {
        // Before update runs, this returns a zeroed four-float buffer so that binding has
        // something to point at.
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        return buffer;
    }
}
