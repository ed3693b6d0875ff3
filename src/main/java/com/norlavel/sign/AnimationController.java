package com.norlavel.sign;

/**
 * Told by AnimationEndListener when its animation has ended.
 */
interface AnimationController {
    void onAnimationFinished();
}
