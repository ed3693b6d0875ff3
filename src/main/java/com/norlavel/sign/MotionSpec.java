/*
 * Turns an animator resource into per-property motion data keyed by property name.
 * createFromAttribute leads to createFromResource, then createFromAnimators, then addAnimator.
 * Each ObjectAnimator contributes its delay, duration and interpolator as a MotionTiming, and its
 * PropertyValuesHolder array. equals and hashCode compare timings only. getTotalDuration reports
 * when the last timing ends.
 */
package com.norlavel.sign;

import androidx.collection.SimpleArrayMap;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import com.google.android.material.animation.MotionTiming;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {

    /**
     * A second animator for the same property overwrites the first one's entry.
     */
    private final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();

    /**
     * Stored alongside the timings but ignored by equals and hashCode.
     */
    private final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();


    private static void addAnimator(MotionSpec spec, Animator animator) {
        // Only an ObjectAnimator has a property name to key by. Any other child, such as a nested
        // AnimatorSet, throws here. createFromResource catches that, logs it and returns null for
        // the whole spec.
        if (!(animator instanceof ObjectAnimator)) {
            throw new IllegalArgumentException(
                    "Animator must be an ObjectAnimator: " + animator);
        }
        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        spec.setPropertyValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
        spec.setTiming(objectAnimator.getPropertyName(), new MotionTiming(objectAnimator.getStartDelay(), objectAnimator.getDuration(), objectAnimator.getInterpolator()));
    }

    public static MotionSpec createFromAttribute(
            Context context, TypedArray attributes, int index) {
        // A missing attribute and a zero resource id both yield null rather than an exception.
        if (!attributes.hasValue(index)) {
            return null;
        }
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        return createFromResource(context, resourceId);
    }

    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are read, so sequencing between them is lost and each
            // keeps just its own delay.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(
                        ((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.w("MotionSpec", new StringBuilder().append("Can't load animation resource ID #0x").append(Integer.toHexString(id)).toString(), e);
        }
        return null;
    }

    private static MotionSpec createFromAnimators(List<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        for (Animator animator : animators) {
            addAnimator(spec, animator);
        }
        return spec;
    }


    public MotionTiming getTiming(String propertyName) {
        // Throws with no message for an unknown property, so callers check hasTiming first.
        if (hasTiming(propertyName)) {
            return timings.get(propertyName);
        } else {
            throw new IllegalArgumentException();
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        return timings.equals(that.timings);
    }


    /**
     * Takes the latest end, delay plus duration, over all timings. For example, x (delay 50,
     * duration 200) and alpha (delay 0, duration 300) give max(250, 300) = 300. An empty spec
     * gives 0.
     */
    public long getTotalDuration() {
        long duration = 0;
        for (int i = 0, count = timings.size(); i < count; i++) {
            MotionTiming timing = timings.valueAt(i);
            duration =
                    Math.max(duration, timing
                            .getDelay() + timing.getDuration());
        }
        return duration;
    }


    @Override
    public String toString() {
        return "\n"
                + getClass().getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }


    /**
     * A property is present only if a non-null timing is stored for it.
     */
    public boolean hasTiming(String propertyName) {
        return timings.get(propertyName) != null;
    }


    public void setPropertyValues(String propertyName, PropertyValuesHolder[] values) {
        propertyValues.put(propertyName, values);
    }


    @Override
    public int hashCode() {
        return timings.hashCode();
    }


    public void setTiming(String propertyName, MotionTiming timing) {
        timings.put(propertyName, timing);
    }


}
