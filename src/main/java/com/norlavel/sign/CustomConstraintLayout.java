/*
 * A ConstraintLayout subclass tagged as a LayoutMarker. It is built with a null context and null
 * attributes, and has a static enabled flag that starts as false.
 */
package com.norlavel.sign;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomConstraintLayout extends ConstraintLayout implements LayoutMarker {
    protected CustomConstraintLayout() {
        super(null, null);
    }
    public static boolean enabled = false;
}
