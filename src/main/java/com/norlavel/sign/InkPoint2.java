/*
 * Holds one sampled point of a drawn stroke: its position, event time, pressure, timing, width,
 * velocity, distance and angle. Gson can serialize it through the exposed fields, and Android can
 * pass it in a Parcel. Static helpers build integer rectangles that bound two points. Instance
 * helpers average two points, measure the distance between them and compare their truncated
 * positions.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 绘制的点
 * <p>
 */

public class InkPoint2 implements Parcelable, Serializable {
    @Expose
    @SerializedName(value = "x")
    public float x;
    @Expose
    @SerializedName(value = "y")
    public float y;
    @Expose
    @SerializedName(value = "etime")
    public long eventTime;
    /**
     * 压力
     */
    @Expose
    @SerializedName(value = "presure")
    public float pressure;
    /**
     * 点之间的时间差
     */
    @Expose
    @SerializedName(value = "dtime")
    public float dtime = 0;
    /**
     * 累计时间
     */
    @Expose
    @SerializedName(value = "time")
    public float time = 0;
    /**
     * 点的宽度
     */
    @Expose
    @SerializedName(value = "width")
    public float width = 0.f;
    @Expose
    @SerializedName(value = "velocity")
    public float velocity = 0.f;
    @Expose
    @SerializedName(value = "distance")
    public float distance = 0.f;
    @Expose
    @SerializedName(value = "angle")
    public float angle = 0.f;
    @Expose
    @SerializedName(value = "dangle")
    public float dangle = 0.f;
    /**
     * 原点 (0, 0)
     */
    public static InkPoint2 ZERO = new InkPoint2(0, 0);

    public InkPoint2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 描述：返回两个点的包含矩形
     *
     * @param one 　　点１
     * @param two 　　点２
     * @return 　　返回两个点的包含矩形
     */
    public static Rect boundingRect(InkPoint2 one, InkPoint2 two) {
        float left, right, top, bottom;
        // Takes the smaller and larger coordinate on each axis, then truncates toward zero; for
        // example, (3.7, 5) and (1.2, 8.9) give left 1, top 5, right 3, bottom 8.
        left = one.x < two.x ? one.x : two.x;
        right = one.x > two.x ? one.x : two.x;
        top = one.y < two.y ? one.y : two.y;
        bottom = one.y > two.y ? one.y : two.y;
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Grows the bounding rectangle by inflate on every side but clamps left and top at 0, and
     * right and bottom have no upper clamp. For example, bounds (1, 5, 3, 8) with inflate 2 become
     * (0, 3, 5, 10).
     */
    public static Rect inflatedBounds(InkPoint2 one, InkPoint2 two, int inflate) {
        Rect rc = boundingRect(one, two);
        rc.left -= inflate;
        if (rc.left < 0) {
            rc.left = 0;
        }

        rc.top -= inflate;
        if (rc.top < 0) {
            rc.top = 0;
        }
        rc.right += inflate;
        rc.bottom += inflate;
        return new Rect(rc);
    }

    /**
     * 描述：两个点的中点
     *
     * @param other 　　点２
     * @return 两个点的中点
     */
    public InkPoint2 midpoint(InkPoint2 other) {
        // Every numeric field except eventTime is the mean of the two points; eventTime is left at
        // 0 because the no-argument constructor never sets it.
        InkPoint2 mid = new InkPoint2();
        mid.x = (x + other.x) / 2;
        mid.y = (y + other.y) / 2;
        mid.width = (width + other.width) / 2;
        mid.dtime = (dtime + other.dtime) / 2;
        mid.pressure = (pressure + other.pressure) / 2;
        mid.velocity = (velocity + other.velocity) / 2;
        mid.distance = (distance + other.distance) / 2;
        mid.angle = (angle + other.angle) / 2;
        mid.dangle = (dangle + other.dangle) / 2;
        mid.time = (time + other.time) / 2;
        return mid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in exactly this order, so changing one side
        // without the other shifts every later field.
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(dtime);
        dest.writeFloat(time);
        dest.writeFloat(width);
        dest.writeFloat(pressure);
        dest.writeFloat(velocity);
        dest.writeFloat(distance);
        dest.writeFloat(angle);
        dest.writeFloat(dangle);
        dest.writeLong(eventTime);
    }

    public InkPoint2(float x, float y, long eTime) {
        this.x = x;
        this.y = y;
        this.eventTime = eTime;
    }

    public InkPoint2() {
        this.x = 0;
        this.y = 0;
    }

    /**
     * 描述：两个点之间的距离
     *
     * @param other 　　点２
     * @return 　　返回两个点之间的距离
     */
    public float distanceTo(InkPoint2 other) {
        // Euclidean distance computed in float; for example, (0, 0) to (3, 4) gives 5.
        float dx = other.x - this.x;
        float dy = other.y - this.y;

        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 描述：判断两个是否在同一个位置
     *
     * @param two 点２
     * @return 是否在同一个位置
     */
    public boolean samePosition(InkPoint2 two) {
        // Coordinates are truncated to int, so (2.9, 4.1) and (2.1, 4.8) count as the same
        // position, and so do -0.5 and 0.5, since both truncate to 0.
        return (int) x == (int) two.x && (int) y == (int) two.y;
    }

    @Override
    public String toString() {
        // Prints only the position and width.
        return "InkPoint{" +
                "x=" + x +
                ", y=" + y +
                ", width=" + width +
                '}';
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    protected InkPoint2(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        dtime = in.readFloat();
        time = in.readFloat();
        width = in.readFloat();
        pressure = in.readFloat();
        velocity = in.readFloat();
        distance = in.readFloat();
        angle = in.readFloat();
        dangle = in.readFloat();
        eventTime = in.readLong();
    }

    public static final Creator<InkPoint2> CREATOR = new InkPoint2Creator();
}
