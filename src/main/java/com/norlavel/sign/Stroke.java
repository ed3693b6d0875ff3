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

    public Stroke() {
    }

    public Stroke(List<InkPoint2> points) {
        this.points = points;
    }

    public List<InkPoint2> getPoints() {
        return points;
    }
}
