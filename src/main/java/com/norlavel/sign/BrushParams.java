/*
 * Holds one brush's settings and converts them to and from JSON under upper-case keys such as
 * COLORS and SHADOW_ALPHA. The default constructor starts with one colour in each list, while the
 * JSON constructor fills only what the object holds. toJson writes every field under the keys the
 * JSON constructor reads. Getters hand out the stored lists and setters keep the given lists, not
 * copies, so edits through either side change this object. Several members are second names for
 * the same field, such as getLineColor for the ink colours and isEnabled for the shadow flag.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Brush part of the ink settings: brush type and style, ink colours, and the outline and shadow
 * effects (colours, offset, opacity).
 */
public class BrushParams {
    private BrushType brushType = BrushType.PEN;
    private int styleIndex;
    private int strokeType;
    private List<ItemData> colors = new ArrayList<>();
    private List<ItemData> outlineColors = new ArrayList<>();
    private List<ItemData> shadowColors = new ArrayList<>();
    /**
     * Shadow offset as x and y; stays (0, 0) when the JSON lacks SHADOW_OFFSET.
     */
    private ItemData shadowOffset = ItemData.ofXY(0f, 0f);
    private boolean shadowEnabled;
    private float shadowAlpha = 0.5f;

    public BrushParams() {
        // Ink and shadow start as (0, 0, 0, 1) and the outline as (1, 1, 1, 1).
        colors.add(ItemData.ofXYZW(0f, 0f, 0f, 1f));
        outlineColors.add(ItemData.ofXYZW(1f, 1f, 1f, 1f));
        shadowColors.add(ItemData.ofXYZW(0f, 0f, 0f, 1f));
    }

    public BrushParams(JSONObject json) throws JSONException {
        // Absent keys fall back: brush to PEN, style and stroke type to 0, shadow off, alpha 0.5.
        brushType = BrushType.fromId(json.optInt("BRUSH", BrushType.PEN.getId()));
        styleIndex = json.optInt("STYLE");
        strokeType = json.optInt("STROKE_TYPE");
        // Missing colour arrays give empty lists, not the single defaults of the no-argument
        // constructor; an element that is not an object throws JSONException.
        colors = readList(json.optJSONArray("COLORS"));
        outlineColors = readList(json.optJSONArray("OUTLINE_COLORS"));
        shadowColors = readList(json.optJSONArray("SHADOW_COLORS"));
        if (json.has("SHADOW_OFFSET")) {
            shadowOffset = new ItemData(json.getJSONObject("SHADOW_OFFSET"));
        }
        shadowEnabled = json.optBoolean("SHADOW");
        shadowAlpha = (float) json.optDouble("SHADOW_ALPHA", 0.5);
    }

    private static List<ItemData> readList(JSONArray array) throws JSONException {
        List<ItemData> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new ItemData(array.getJSONObject(i)));
            }
        }
        return list;
    }

    private static JSONArray writeList(List<ItemData> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (ItemData item : list) {
            array.put(item.toJson());
        }
        return array;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The brush is stored by its id and read back through BrushType.fromId.
        json.put("BRUSH", brushType.getId());
        json.put("STYLE", styleIndex);
        json.put("STROKE_TYPE", strokeType);
        json.put("COLORS", writeList(colors));
        json.put("OUTLINE_COLORS", writeList(outlineColors));
        json.put("SHADOW_COLORS", writeList(shadowColors));
        json.put("SHADOW_OFFSET", shadowOffset.toJson());
        json.put("SHADOW", shadowEnabled);
        // Written as a double because the constructor reads it with optDouble and narrows it to
        // float.
        json.put("SHADOW_ALPHA", (double) shadowAlpha);
        return json;
    }

    public BrushType getBrushType() {
        return brushType;
    }

    public void setBrushType(BrushType brushType) {
        this.brushType = brushType;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    /** 0 smooths strokes with Bezier curves, 1 and 2 use the simple smoother. */
    public int getStrokeType() {
        return strokeType;
    }

    /** 0 no outline, 1 outline, 2 blurred outline; follows the brush type. */
    public int getOutlineMode() {
        if (brushType == BrushType.OUTLINE) {
            return 1;
        }
        if (brushType == BrushType.OUTLINE_BLUR) {
            return 2;
        }
        return 0;
    }

    public List<ItemData> getColors() {
        return colors;
    }

    /** The ink colours (one solid or two for a gradient). */
    public void setPoints(List<ItemData> colors) {
        this.colors = colors;
    }

    public List<ItemData> getOutlineColors() {
        return outlineColors;
    }

    /**
     * setItems replaces the outline colour list.
     */
    public void setItems(List<ItemData> outlineColors) {
        this.outlineColors = outlineColors;
    }

    public List<ItemData> getShadowColors() {
        return shadowColors;
    }

    public void setShadowColors(List<ItemData> shadowColors) {
        this.shadowColors = shadowColors;
    }

    public ItemData getShadowOffset() {
        return shadowOffset;
    }

    /**
     * Same field as getShadowOffset and getOffset.
     */
    public void setOffset(ItemData offset) {
        this.shadowOffset = offset;
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public void setFlag(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    /**
     * Same flag as isShadowEnabled; setFlag sets it.
     */
    public boolean isEnabled() {
        return shadowEnabled;
    }

    public float getOpacity() {
        return shadowAlpha;
    }

    public ItemData getOffset() {
        return shadowOffset;
    }

    /**
     * getColor, getLineColor and getFillColor return the shadow, ink and outline lists
     * respectively.
     */
    public List<ItemData> getColor() {
        return shadowColors;
    }

    public List<ItemData> getLineColor() {
        return colors;
    }

    public List<ItemData> getFillColor() {
        return outlineColors;
    }

    /** Style version: the selected style index. */
    public int getVersion() {
        return styleIndex;
    }

    public float getShadowAlpha() {
        return shadowAlpha;
    }

    /**
     * setProgress and getOpacity are other names for the shadow alpha.
     */
    public void setProgress(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }
}
