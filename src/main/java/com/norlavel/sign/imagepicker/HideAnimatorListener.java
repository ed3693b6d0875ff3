/*
 * Hides the activity's mask layout with View.GONE when the album-list hide animation ends, so the
 * next tap on the album name opens the list again.
 */
package com.norlavel.sign.imagepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimatorListener extends AnimatorListenerAdapter {

    final ImageSelectorActivity activity;
    
    @Override
    public void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        activity.maskLayout.setVisibility(View.GONE);
    }

    HideAnimatorListener(ImageSelectorActivity activity)
    {
        super();
        this.activity = activity;
    }
}
