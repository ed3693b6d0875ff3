package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

/**
 * Triangle mesh around ink points: every segment between two points of the same stroke becomes
 * a quad as wide as the points' widths times the given scale.
 */
public class StrokeMesh {
    private FloatBuffer buffer;
    private int vertexCount;

    public void init() {
        buffer = null;
        vertexCount = 0;
    }

    /** Points come from RenderPipeline.getPoints: z is the width, w 0 starts a new stroke. */
    public void build(List<ItemData> points, float scale, InkParams params) {
        float lineScale = scale * Math.max(1, params.getLineWidth()) / 10f;
        int segments = countSegments(points);
        float[] data = new float[segments * 6 * 4];
        int k = 0;
        for (int i = 1; i < points.size(); i++) {
            ItemData a = points.get(i - 1);
            ItemData b = points.get(i);
            if (b.getW() == 0f) {
                continue;
            }
            float dx = b.getX() - a.getX();
            float dy = b.getY() - a.getY();
            float len = (float) Math.sqrt(dx * dx + dy * dy);
            float nx = len == 0 ? 0 : -dy / len;
            float ny = len == 0 ? 1 : dx / len;
            float wa = a.getZ() * lineScale / 2, wb = b.getZ() * lineScale / 2;
            float[][] quad = {
                    {a.getX() + nx * wa, a.getY() + ny * wa}, {a.getX() - nx * wa, a.getY() - ny * wa},
                    {b.getX() + nx * wb, b.getY() + ny * wb}, {b.getX() - nx * wb, b.getY() - ny * wb}
            };
            int[] order = {0, 1, 2, 2, 1, 3};
            for (int o : order) {
                data[k++] = quad[o][0];
                data[k++] = quad[o][1];
                data[k++] = 0f;
                data[k++] = 1f;
            }
        }
        vertexCount = segments * 6;
        buffer = toBuffer(data);
    }

    /** Segments drawn between the points: every point but the first whose w is not 0 ends one. */
    static int countSegments(List<ItemData> points) {
        int segments = 0;
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i).getW() != 0f) {
                segments++;
            }
        }
        return segments;
    }

    /** A direct native-order buffer holding the data (at least one float), read from 0. */
    static FloatBuffer toBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(Math.max(4, data.length * 4)).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }

    public FloatBuffer getBuffer() {
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        return buffer;
    }

    public void draw() {
        if (vertexCount > 0) {
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
        }
    }
}
