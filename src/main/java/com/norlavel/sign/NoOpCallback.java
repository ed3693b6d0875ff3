package com.norlavel.sign;

/**
 * All four AnimationEventListener callbacks ignore their event.
 */
public class NoOpCallback implements AnimationEventListener {
    @Override
    public void onBegin(AnimationEvent event) {

    }

    @Override
    public void onEnd(AnimationEvent event) {

    }

    @Override
    public void onCancel(AnimationEvent event) {

    }

    @Override
    public void onRepeat(AnimationEvent event) {

    }
}
