/*
 * Base class that packs its ItemData points into a direct, native-order float buffer; subclasses
 * fill points in init.
 */
package com.norlavel.sign;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class VertexBuffer {
    protected List<ItemData> points = new ArrayList();
    protected FloatBuffer buffer;

    public VertexBuffer() {
        // init runs during construction, before subclass field initializers, so subclass fields
        // are not yet set when it runs.
        init();
    }

    public VertexBuffer buildBuffer() {
        // The buffer is sized at 16 bytes, or four floats, per point; for example, 10 points give
        // 160 bytes.
        buffer = ByteBuffer.allocateDirect(points.size() * 4 * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.position(0);
        float[] pointsArray = ItemData.toFloatArray(points);
        // The position is left after the data, so readers must reset it first.
        buffer.put(pointsArray);
        return this;
    }

    public FloatBuffer getBuffer() {
        return buffer;
    }

    /** Position data for drawing. */
    public FloatBuffer getPositionBuffer() {
        return buffer;
    }

    /** Same as buildBuffer: called where an object's GL resources are made (onDetach). */
    public void release() {
        buildBuffer();
    }

    protected abstract void init();
}
