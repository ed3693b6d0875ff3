/*
 * One stroke, kept as Serializable and sent through Gson under the JSON keys points, color and
 * width.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One signature stroke: its ink points in drawing order.
 */
public class Stroke implements Serializable {
    @Expose
    @SerializedName("points")
    public List<InkPoint2> points = new ArrayList<>();

    @Expose
    @SerializedName("color")
    public int color;
    @Expose
    @SerializedName("width")
    public float width;

    public Stroke() {
    }

    /**
     * Keeps the passed list itself, so later changes to that list show up in this stroke.
     */
    public Stroke(int color, float width, List<InkPoint2> points) {
        this.color = color;
        this.width = width;
        this.points = points;
    }

    public List<InkPoint2> getPoints() {
        return points;
    }
}
