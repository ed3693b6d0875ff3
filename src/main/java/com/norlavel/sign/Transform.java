package com.norlavel.sign;

import android.opengl.Matrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Placement of an editor item in GL space: translation, rotation and scale, combined as
 * translate * rotate * scale into a 4x4 column-major matrix. Steps are accumulated, and the
 * scale is also readable on its own so gestures can clamp it.
 */
public class Transform {
    private float tx, ty, tz;
    private float sx = 1f, sy = 1f, sz = 1f;
    private final float[] rotation = new float[16];

    public Transform() {
        Matrix.setIdentityM(rotation, 0);
    }

    public Transform(JSONObject json) throws JSONException {
        this();
        JSONArray t = json.getJSONArray("TRANSLATE");
        tx = (float) t.getDouble(0);
        ty = (float) t.getDouble(1);
        tz = (float) t.getDouble(2);
        JSONArray s = json.getJSONArray("SCALE");
        sx = (float) s.getDouble(0);
        sy = (float) s.getDouble(1);
        sz = (float) s.getDouble(2);
        JSONArray r = json.getJSONArray("ROTATION");
        for (int i = 0; i < 16; i++) {
            rotation[i] = (float) r.getDouble(i);
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("TRANSLATE", new JSONArray().put(tx).put(ty).put(tz));
        json.put("SCALE", new JSONArray().put(sx).put(sy).put(sz));
        JSONArray r = new JSONArray();
        for (float v : rotation) {
            r.put(v);
        }
        json.put("ROTATION", r);
        return json;
    }

    public Transform translate(float dx, float dy, float dz) {
        tx += dx;
        ty += dy;
        tz += dz;
        return this;
    }

    /**
     * Multiplies the current scale by the given factors.
     */
    public Transform scale(float x, float y, float z) {
        sx *= x;
        sy *= y;
        sz *= z;
        return this;
    }

    /**
     * Adds a rotation of angle degrees about the axis (x, y, z) after the current one.
     */
    public Transform rotate(float angle, float x, float y, float z) {
        float[] step = new float[16];
        Matrix.setRotateM(step, 0, angle, x, y, z);
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, step, 0, rotation, 0);
        System.arraycopy(result, 0, rotation, 0, 16);
        return this;
    }

    public ItemData getScale() {
        return ItemData.ofXYZ(sx, sy, sz);
    }

    /**
     * Sets x and y scale; z is kept.
     */
    public void setScale(ItemData scale) {
        sx = scale.getX();
        sy = scale.getY();
    }

    /**
     * The x scale, which equals y for items only ever scaled uniformly.
     */
    public float getUniformScale() {
        return sx;
    }

    public void setUniformScale(float scale) {
        sx = scale;
        sy = scale;
    }

    public float[] getMatrix() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        Matrix.translateM(m, 0, tx, ty, tz);
        float[] tr = new float[16];
        Matrix.multiplyMM(tr, 0, m, 0, rotation, 0);
        Matrix.scaleM(tr, 0, sx, sy, sz);
        return tr;
    }

    public float[] getInverseMatrix() {
        float[] inverse = new float[16];
        Matrix.invertM(inverse, 0, getMatrix(), 0);
        return inverse;
    }
}
