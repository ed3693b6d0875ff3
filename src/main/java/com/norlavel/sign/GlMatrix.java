package com.norlavel.sign;

import android.opengl.Matrix;

/**
 * A 4x4 column-major GL matrix with chainable scale and translate. Each operation is
 * applied after the ones before it (post-multiplied onto the left), so scale then translate
 * scales first and moves second.
 */
public class GlMatrix {
    private final float[] values = new float[16];
    private final float[] temp = new float[16];
    private final float[] inTrans = new float[16];

    public GlMatrix() {
        setIdentity();
    }

    public GlMatrix setIdentity() {
        Matrix.setIdentityM(values, 0);
        return this;
    }

    public GlMatrix reset() {
        return setIdentity();
    }

    /** Same as reset; kept for callers that animate towards the new matrix. */
    public GlMatrix resetAnimated() {
        return setIdentity();
    }

    private GlMatrix applyLeft(float[] op) {
        Matrix.multiplyMM(temp, 0, op, 0, values, 0);
        System.arraycopy(temp, 0, values, 0, 16);
        return this;
    }

    public GlMatrix scale(float x, float y, float z) {
        float[] op = new float[16];
        Matrix.setIdentityM(op, 0);
        Matrix.scaleM(op, 0, x, y, z);
        return applyLeft(op);
    }

    public GlMatrix translate(float x, float y, float z) {
        float[] op = new float[16];
        Matrix.setIdentityM(op, 0);
        Matrix.translateM(op, 0, x, y, z);
        return applyLeft(op);
    }

    /** Orthographic projection that keeps x in -1..1 and scales y by height/width. */
    public GlMatrix ortho(int width, int height) {
        float ratio = width == 0 ? 1f : (float) height / (float) width;
        Matrix.orthoM(values, 0, -1f, 1f, -ratio, ratio, -1f, 1f);
        return this;
    }

    public float[] getMatrix() {
        return values;
    }

    public float[] getValues() {
        return values;
    }

    /** Inverse transpose, used for transforming normals. */
    public float[] getInTransMatrix() {
        float[] inv = new float[16];
        if (!Matrix.invertM(inv, 0, values, 0)) {
            Matrix.setIdentityM(inv, 0);
        }
        Matrix.transposeM(inTrans, 0, inv, 0);
        return inTrans;
    }
}
