/*
 * Text view that takes its four compound drawables from custom XML attributes and places them at
 * their intrinsic sizes.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlavel.sign.R;

public class VectorTextView extends androidx.appcompat.widget.AppCompatTextView {
    public VectorTextView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        applyDrawables(context, attributeSet);
    }

    void applyDrawables(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VectorTextView);
            // Read from indices 2 (left), 1 (right), 3 (top) and 0 (bottom), then passed in the
            // left, top, right, bottom order the setter expects. An unset attribute gives null and
            // leaves that side empty.
            Drawable leftDrawable = typedArray.getDrawable(2);
            Drawable rightDrawable = typedArray.getDrawable(1);
            Drawable topDrawable = typedArray.getDrawable(3);
            Drawable bottomDrawable = typedArray.getDrawable(0);
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
            typedArray.recycle();
        }
    }
}
