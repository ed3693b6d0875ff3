/*
 * Thin static wrapper that loads an Interpolator resource by its id through AnimationUtils.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class AnimUtils {

    public static Interpolator loadInterpolator(Context context, int id) {
        return AnimationUtils.loadInterpolator(context, id);
    }

}
