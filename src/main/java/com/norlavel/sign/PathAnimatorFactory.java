/*
 * Builds an ObjectAnimator that moves a PointF property of the target along the given Path; the
 * null argument leaves the type converter unset.
 */
package com.norlavel.sign;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PathAnimatorFactory {
    static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> path, Path points) {
        return ObjectAnimator.ofObject(target, path, null, points);
    }
}
