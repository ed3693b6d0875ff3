/*
 * Creates options for a scene-transition animation with one shared element.
 * makeSceneTransitionAnimation builds the framework ActivityOptions for the activity, view and
 * transition name, then wraps them in ActivityOptionsCompat.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompat2 {

    protected ActivityOptionsCompat2() {
    }

    public static ActivityOptionsCompat2 makeSceneTransitionAnimation(Activity activity, View sharedElement1, String sharedElement1Name) {

            return new ActivityOptionsCompat(
                    ActivityOptions.makeSceneTransitionAnimation(
                            activity, sharedElement1, sharedElement1Name));
    }

    public Bundle toBundle() {
        throw null;
    }

}
