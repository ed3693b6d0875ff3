/*
 * MarginLayoutParams subtype whose three constructors pass straight to the superclass: from XML
 * attributes, from other params, or from width and height.
 */
package com.norlavel.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MarginParams extends ViewGroup.MarginLayoutParams {

    public MarginParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public MarginParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public MarginParams(int width, int height) {
        super(width, height);
    }
}
