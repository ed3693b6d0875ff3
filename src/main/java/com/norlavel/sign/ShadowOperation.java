package com.norlavel.sign;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

/**
 * One step of a shape's compat shadow, drawn with a ShadowRenderer under the given transform.
 */
abstract class ShadowOperation {
    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
