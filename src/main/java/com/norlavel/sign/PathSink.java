/*
 * Receives path segments as float coordinates: a move, a quadratic curve and a cubic curve.
 */
package com.norlavel.sign;

interface PathSink {
    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
}
