/*
 * Passes each frame value of the playback animator, a percentage from 0 to 100, to the view's
 * seekTo so that the signature redraws up to that point.
 */
package android.support.engine;

import android.animation.ValueAnimator;

import com.norlavel.sign.LogUtil;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SignView view;

    AnimationUpdateListener(SignView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ofFloat(0, 100), so the animated value is a boxed Float
        // percentage.
        float postionPercent = (float) animation.getAnimatedValue();
        LogUtil.logDebug("postionPercent:=== " + postionPercent + " currentPlayTime:" + view.playTime);
        view.seekTo(postionPercent);
    }
}
