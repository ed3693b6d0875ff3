/*
 * Holds one sampled pen point with position, width and motion attributes, and offers simple
 * geometry on it: averaging two points, straight-line distance, and a same-pixel test.
 */
package com.norlavel.sign;

public class InkPoint {
    public float x;
    public float y;
    public float pressure;
    public float angle;
    public float width;
    public float velocity;
    public float speed;
    public float tilt;
    public float force;
    public float timestamp;

    /**
     * `timestamp` is not assigned here, but as a float field it starts at zero like the rest.
     */
    public InkPoint() {
        this.x = 0;
        this.y = 0;
        this.pressure = 0;
        this.angle = 0;
        this.width = 0;
        this.velocity = 0;
        this.speed = 0;
        this.tilt = 0;
        this.force = 0;
    }

    /**
     * Every field, timestamp included, becomes the arithmetic mean of the two points. For example,
     * widths 2 and 4 give 3.
     */
    public InkPoint midpoint(InkPoint p2) {
        InkPoint midPoint = new InkPoint();
        midPoint.x = (this.x + p2.x) / 2;
        midPoint.y = (this.y + p2.y) / 2;
        midPoint.width = (this.width + p2.width) / 2;
        midPoint.pressure = (this.pressure + p2.pressure) / 2;
        midPoint.timestamp = (this.timestamp + p2.timestamp) / 2;
        midPoint.velocity = (this.velocity + p2.velocity) / 2;
        midPoint.speed = (this.speed + p2.speed) / 2;
        midPoint.tilt = (this.tilt + p2.tilt) / 2;
        midPoint.force = (this.force + p2.force) / 2;
        midPoint.angle = (this.angle + p2.angle) / 2;
        return midPoint;
    }

    public float distanceTo(InkPoint other) {
        return (float) Math.sqrt((other.x - this.x) * (other.x - this.x) + (other.y - this.y)
                * (other.y - this.y));
    }

    /**
     * Casting truncates toward zero, so x values 3.1 and 3.9 match, and -0.5 and 0.5 both become 0
     * and match too.
     */
    public boolean isSamePixel(InkPoint other) {
        return (int) this.x == (int) other.x && (int) this.y == (int) other.y;
    }

    @Override
    public String toString() {
        // Only position and width are printed; the motion fields are left out.
        return "InkPoint{" +
                "x=" + x +
                ", y=" + y +
                ", width=" + width +
                '}';
    }
}
