package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rectangle in GL units given by its centre and size; y grows upwards, so top is centre + h/2.
 */
public class RectBox {
    private float x;
    private float y;
    private float width;
    private float height;

    public RectBox(float centerX, float centerY, float width, float height) {
        this.x = centerX;
        this.y = centerY;
        this.width = width;
        this.height = height;
    }

    public RectBox(JSONObject json) throws JSONException {
        this((float) json.getDouble("X"), (float) json.getDouble("Y"), (float) json.getDouble("W"), (float) json.getDouble("H"));
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("X", x);
        json.put("Y", y);
        json.put("W", width);
        json.put("H", height);
        return json;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getCenterX() {
        return x;
    }

    public float getCenterY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getLeft() {
        return x - width / 2;
    }

    public float getRight() {
        return x + width / 2;
    }

    public float getTop() {
        return y + height / 2;
    }

    public float getBottom() {
        return y - height / 2;
    }

    /**
     * Eight outline points clockwise from the top-left: corners and edge midpoints, so index 0 is
     * top-left and 4 is bottom-right. The offsets shift every point.
     */
    public ItemData[] getCorners(int offsetX, int offsetY) {
        float l = getLeft() + offsetX, r = getRight() + offsetX, t = getTop() + offsetY, b = getBottom() + offsetY;
        return new ItemData[]{
                ItemData.ofXY(l, t), ItemData.ofXY(x + offsetX, t), ItemData.ofXY(r, t), ItemData.ofXY(r, y + offsetY),
                ItemData.ofXY(r, b), ItemData.ofXY(x + offsetX, b), ItemData.ofXY(l, b), ItemData.ofXY(l, y + offsetY)
        };
    }

    public ItemData getCorner(int index, int offsetX, int offsetY) {
        return getCorners(offsetX, offsetY)[index];
    }

    /** The four corners clockwise from the top-left, for polygon tests. */
    public ItemData[] toPoints(int offsetX, int offsetY) {
        ItemData[] all = getCorners(offsetX, offsetY);
        return new ItemData[]{all[0], all[2], all[4], all[6]};
    }
}
