/*
 * Holds one touch sample as a mutable value: position, event time and action code. Every field is
 * marked @Expose with an explicit @SerializedName, so Gson writes and reads them as x, y,
 * eventTime and action. fromMotionEvent captures a live event, and the copy constructor snapshots
 * an existing point.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.view.MotionEvent;

public class EventPoint {

    @Expose
    @SerializedName("x")
    private float x;
    @Expose
    @SerializedName("y")
    private float y;
    @Expose
    @SerializedName("eventTime")
    private long eventTime;
    @Expose
    @SerializedName("action")
    private int action;

    /**
     * Leaves all four fields zero; it also gives Gson a no-argument constructor to use when
     * deserializing.
     */
    public EventPoint() {
    }

    /**
     * getX and getY give the first pointer's coordinates. getAction is the raw value, which still
     * carries pointer-index bits alongside the action.
     */
    public static EventPoint fromMotionEvent(MotionEvent event) {
        return new EventPoint(event.getX(), event.getY(), event.getEventTime(), event.getAction());
    }

    /**
     * Copies all four fields, so later setter calls on either object leave the other unchanged.
     */
    public EventPoint(EventPoint p) {
        this.x = p.x;
        this.y = p.y;
        this.eventTime = p.eventTime;
        this.action = p.action;
    }

    /**
     * eventTime and action stay 0 with this constructor.
     */
    public EventPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public EventPoint(float x, float y, long eventTime, int action) {
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public long getEventTime() {
        return eventTime;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "EventPoint{" +
                "x=" + x +
                ", y=" + y +
                ", eventTime=" + eventTime +
                ", action=" + action +
                "}";
    }

}
