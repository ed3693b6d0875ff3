/*
 * Holds one view and a map of values captured for it by name, plus the transitions that target it.
 * Equality and hashing cover only the view and the map.
 */
package com.norlavel.sign;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {

    /**
     * View that these values are associated with.
     */
    public View view;

    /**
     * Values captured for the view, stored by name.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * The transitions targeting this particular view.
     */
    final ArrayList<Transition> mTargetedTransitions = new ArrayList<Transition>();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) o;
            // The view is compared by identity, while the map is compared by contents.
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // mTargetedTransitions is left out, so the hash stays consistent with equals.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    public String toString() {
        // Builds a multi-line dump with the hash in hex, the view, and each key and value.
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
