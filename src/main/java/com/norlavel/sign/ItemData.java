/*
 * Four-float value (x, y, z, w) used both as a 2D vector and as an RGBA color with channels in
 * 0..1, plus two extra floats. The vector math reads only x and y, and the color conversions map
 * x, y, z, w to red, green, blue, alpha. Values move as packed float arrays, as JSON with keys X,
 * Y, Z, W, and through Parcel. Only the Parcel form carries the extras.
 */
package com.norlavel.sign;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemData implements Parcelable {
    /**
     * The defaults of 1 mean constructors that omit z or w leave them at 1, which is full alpha
     * when the value is read as a color.
     */
    private float x = 1, y = 1, z = 1, w = 1;

    private float extra1;
    private float extra2;

    public ItemData() {
    }

    /**
     * Packs four floats per point in x, y, z, w order. For example, two points give an 8-element
     * array with the second point at indices 4..7. An empty list gives an empty array, and the
     * extras are dropped.
     */
    public static float[] toFloatArray(List<ItemData> points) {
        float[] vertex = new float[4 * points.size()];
        for (int i = 0; i < points.size(); i++) {
            vertex[i * 4] = points.get(i).x;
            vertex[i * 4 + 1] = points.get(i).y;
            vertex[i * 4 + 2] = points.get(i).z;
            vertex[i * 4 + 3] = points.get(i).w;
        }
        return vertex;
    }

    public static ItemData fromColor(int color) {
        // Scales each 0..255 channel to 0..1. For example, 0xFFFF8000 gives x = 1, y ≈ 0.502, z =
        // 0, w = 1.
        return ItemData.ofXYZW(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f);
    }

    /**
     * Only x..w are written, so a JSON round trip through ItemData(JSONObject) resets extra1 and
     * extra2 to 0.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("X", getX());
        json.put("Y", getY());
        json.put("Z", getZ());
        json.put("W", getW());
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeFloat(this.z);
        dest.writeFloat(this.w);
        dest.writeFloat(this.extra1);
        dest.writeFloat(this.extra2);
    }

    /**
     * Each key must be present and numeric, or getDouble throws JSONException. The extras stay 0.
     */
    public ItemData(JSONObject jsonObject) throws JSONException {
        x = (float) jsonObject.getDouble("X");
        y = (float) jsonObject.getDouble("Y");
        z = (float) jsonObject.getDouble("Z");
        w = (float) jsonObject.getDouble("W");
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel in) {
            return new ItemData(in);
        }

        @Override
        public ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    };

    /**
     * z and w keep their default of 1.
     */
    public ItemData(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public ItemData(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ItemData(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    protected ItemData(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
        this.z = in.readFloat();
        this.w = in.readFloat();
        this.extra1 = in.readFloat();
        this.extra2 = in.readFloat();
    }

    public static ItemData ofXY(float x, float y) {
        return new ItemData(x, y);
    }

    public static ItemData ofXYZ(float x, float y, float z) {
        return new ItemData(x, y, z);
    }

    public static ItemData ofXYZW(float x, float y, float z, float w) {
        return new ItemData(x, y, z, w);
    }

    public int toRgbInt() {
        // Truncates rather than rounds, so 0.999 gives 254. Values outside 0..1 are cut to their
        // low byte; for example, 1.5 gives 382, which becomes 0x7E. Alpha is not included.
        int r = (int) (x * 255);
        int g = (int) (y * 255);
        int b = (int) (z * 255);
        return ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
    }


    /**
     * Uses the same truncation as toRgbInt, with w as alpha. The channels go to Color.argb without
     * masking.
     */
    public int toArgb() {
        int a = (int) (w * 255);
        int r = (int) (x * 255);
        int g = (int) (y * 255);
        int b = (int) (z * 255);
        return Color.argb(a, r, g, b);

    }

    public ItemData normalized() {
        // Uses only x and y, and z and w return to 1 through ofXY. For example, (3, 4) gives (0.6,
        // 0.8). A zero-length vector gives NaN components because 0/0 is NaN for floats.
        return ofXY(x / length(), y / length());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float length() {
        // 2D length; z and w are ignored.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 2D dot product over x and y only.
     */
    public float dot(ItemData v) {
        return v.x * x + v.y * y;
    }

    public float getW() {
        return w;
    }

    public float getExtra1() {
        return extra1;
    }


    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "GLPoint{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", w=" + w +
                '}';
    }

    public float getZ() {
        return z;
    }

    public void setExtra2(float extra2) {
        this.extra2 = extra2;
    }

    public void setExtra1(float extra1) {
        this.extra1 = extra1;
    }


    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
