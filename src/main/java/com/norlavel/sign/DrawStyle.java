/*
 * Holds drawing-style settings for an element and can be saved as JSON or as a Parcel. Both forms
 * carry just two fields, the open flag and the outline color. Every other field starts from the
 * defaults that each constructor sets, so a restored object has defaults for everything else.
 * applyColor forwards one color to the light source held in state.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawStyle implements Parcelable {
    public static final Creator<DrawStyle> CREATOR = new DrawStyleCreator();
    private LightSource state = LightSource.getInstance();
    private ItemData scale = ItemData.ofXY(1.0f, 1.0f);
    private ItemData canvasSize;
    private float angle = 0.0f;
    private float offsetX;
    private float zoom;
    private ItemData anchor;
    private boolean flipped;
    private float thickness;
    private ItemData outlineColor;
    private ItemData shadowColor;
    private boolean shadowEnabled;
    private boolean glowEnabled;
    private boolean lockRatio;
    private boolean hidden;
    private int count;
    private int step;
    /**
     * Only stored and handed back here; no method of this class calls it.
     */
    private DrawStyleCallback callback;
    private boolean open;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public LightSource getState() {
        return this.state;
    }

    public int getStep() {
        return this.step;
    }

    public DrawStyleCallback getCallback() {
        return this.callback;
    }

    public ItemData getScale() {
        return this.scale;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public ItemData getShadowColor() {
        return this.shadowColor;
    }

    public float getZoom() {
        return this.zoom;
    }

    public boolean isOpen() {
        return this.open;
    }

    /**
     * Defaults: thickness 0.03, count 5, step 1, zoom 1, offset 0 and a 256 by 256 canvas. The
     * same values are repeated in all three constructors, so a new default must be changed in
     * each.
     */
    public DrawStyle() {
        this.flipped = false;
        this.thickness = 0.03f;
        this.outlineColor = ItemData.ofXYZ(0.16f, 0.16f, 0.24f);
        this.shadowColor = ItemData.ofXYZ(0.0f, 0.0f, 1.0f);
        this.shadowEnabled = false;
        this.glowEnabled = false;
        this.lockRatio = false;
        this.hidden = false;
        this.count = 5;
        this.step = 1;
        this.offsetX = 0.0f;
        this.zoom = 1.0f;
        this.canvasSize = ItemData.ofXY(256.0f, 256.0f);
    }

    public void setCallback(DrawStyleCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the same color as both the light and the specular color of state. Nothing happens when
     * state is null.
     */
    public void applyColor(ItemData color) {
        if (this.state != null) {
            this.state.setLightColor(color);
            this.state.setSpecularColor(color);
        }
    }

    public void setOpen(boolean z) {
        this.open = z;
    }

    public void setAnchor(ItemData anchor) {
        this.anchor = anchor;
    }

    /**
     * Only the outline color, as its own JSON object, and the open flag are written. The
     * JSONObject constructor reads back these same two keys.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("OUTLINE_COLOR", this.outlineColor.toJson());
        jSONObject.put("IS_OPEN", this.open);
        return jSONObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor: open as one byte first, then the
        // outline color.
        parcel.writeByte(this.open ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.outlineColor, i);
    }

    public DrawStyle(JSONObject object) throws JSONException {
        this.flipped = false;
        this.thickness = 0.03f;
        this.outlineColor = ItemData.ofXYZ(0.16f, 0.16f, 0.24f);
        this.shadowColor = ItemData.ofXYZ(0.0f, 0.0f, 1.0f);
        this.shadowEnabled = false;
        this.glowEnabled = false;
        this.lockRatio = false;
        this.hidden = false;
        this.count = 5;
        this.step = 1;
        this.offsetX = 0.0f;
        this.zoom = 1.0f;
        this.canvasSize = ItemData.ofXY(256.0f, 256.0f);
        // A missing OUTLINE_COLOR keeps the default color, and optBoolean reads a missing IS_OPEN
        // as false.
        if (object.has("OUTLINE_COLOR")) {
            this.outlineColor = new ItemData(object.getJSONObject("OUTLINE_COLOR"));
        }
        this.open = object.optBoolean("IS_OPEN");
    }

    protected DrawStyle(Parcel parcel) {
        this.flipped = false;
        this.thickness = 0.03f;
        this.outlineColor = ItemData.ofXYZ(0.16f, 0.16f, 0.24f);
        this.shadowColor = ItemData.ofXYZ(0.0f, 0.0f, 1.0f);
        this.shadowEnabled = false;
        this.glowEnabled = false;
        this.lockRatio = false;
        this.hidden = false;
        this.count = 5;
        this.step = 1;
        this.offsetX = 0.0f;
        this.zoom = 1.0f;
        this.canvasSize = ItemData.ofXY(256.0f, 256.0f);
        // Any nonzero byte reads as true; the outline color is read next because writeToParcel
        // wrote it second.
        this.open = parcel.readByte() != 0;
        this.outlineColor = parcel.readParcelable(ItemData.class.getClassLoader());
    }

}
