package com.norlavel.sign;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * init() runs from this constructor, before any subclass field initializers, so subclasses must
 * fill points there.
 */
public abstract class VertexBuffer {
    protected List<ItemData> points = new ArrayList();
    protected FloatBuffer buffer;

    public VertexBuffer() {
        init();
    }

    public VertexBuffer buildBuffer() {
        // Reserves 16 bytes (four floats) per point, so 10 points take 160 bytes. Afterwards the
        // position sits past the data, and readers must rewind it.
        buffer = ByteBuffer.allocateDirect(points.size() * 4 * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.position(0);
        float[] pointsArray = ItemData.toFloatArray(points);
        buffer.put(pointsArray);
        return this;
    }

    public FloatBuffer getBuffer() {
        return buffer;
    }

    /** Position data for drawing; built on first use. */
    public FloatBuffer getPositionBuffer() {
        if (buffer == null) {
            buildBuffer();
        }
        return buffer;
    }

    /** Drops the built buffer; buildBuffer makes it again. */
    public void release() {
        buffer = null;
    }

    protected abstract void init();
}
