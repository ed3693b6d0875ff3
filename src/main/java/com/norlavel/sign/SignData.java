/*
 * Carries a signature across files, screens and JSON by one rule: only @Expose fields make up its
 * content. Parcel writing and reading both go through toJson and fromJson. The transient items
 * alias is pointed at strokes again by each path that builds an instance: the constructor,
 * fromJson and readResolve.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A signature as strokes of ink points, with its name, id, size and display options. It is
 * cached to files (Serializable), passed between screens (Parcelable, as its JSON) and stored as
 * JSON.
 */
public class SignData implements Serializable, Parcelable {
    /**
     * Starts empty, so a new or stroke-less signature never has a null list here.
     */
    @Expose
    @SerializedName("strokes")
    public List<Stroke> strokes = new ArrayList<>();
    /** The same strokes, under the name the metadata cache checks. */
    public transient List<Stroke> items;
    @Expose
    @SerializedName("width")
    public float width;
    @Expose
    @SerializedName("height")
    public float height;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * This is set when the object is created; a JSON "timestamp" value replaces it on parsing.
     */
    @Expose
    @SerializedName("timestamp")
    private long timestamp = System.currentTimeMillis();
    @Expose
    @SerializedName("ratio")
    private float ratio = 1f;
    @Expose
    @SerializedName("scale")
    private float scale = 1f;
    @Expose
    @SerializedName("draw_mode")
    private boolean drawMode;
    @Expose
    @SerializedName("watermark")
    private boolean watermark;

    public SignData() {
        // Both names refer to one list, so a stroke added through either one is seen through the
        // other.
        items = strokes;
    }

    public static SignData fromJson(String json) {
        // Only @Expose fields are read, so items keeps the list the constructor gave it until it
        // is linked again below.
        SignData data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, SignData.class);
        if (data != null) {
            // An explicit "strokes": null in the JSON would leave a null list, so an empty one is
            // put in its place.
            if (data.strokes == null) {
                data.strokes = new ArrayList<>();
            }
            data.items = data.strokes;
        }
        return data;
    }

    public String toJson() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this);
    }

    /**
     * Java deserialization leaves the transient items field null, so it is linked to strokes again
     * before the object is handed out.
     */
    private Object readResolve() {
        items = strokes;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getRatio() {
        return ratio;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isDrawMode() {
        return drawMode;
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole signature goes into the parcel as one JSON string, so the parcel holds only
        // the exposed fields.
        dest.writeString(toJson());
    }

    public static final Creator<SignData> CREATOR = new Creator<SignData>() {
        @Override
        public SignData createFromParcel(Parcel in) {
            // A null string read from the parcel makes Gson return null, and fromJson passes that
            // null on.
            return fromJson(in.readString());
        }

        @Override
        public SignData[] newArray(int size) {
            return new SignData[size];
        }
    };
}
