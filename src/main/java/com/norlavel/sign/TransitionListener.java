/*
 * Listener attached to the children of a TransitionGroup. The first child to begin dispatches the
 * group's start once. The group's end is dispatched when its shared pending count falls to zero.
 */
package com.norlavel.sign;

class TransitionListener extends NoOpCallback {
    TransitionGroup transition;

    TransitionListener(TransitionGroup transition) {
        this.transition = transition;
    }

    @Override
    public void onBegin(BaseTransition transition) {
        // The started flag keeps later children from dispatching the start again.
        if (!this.transition.started) {
            this.transition.dispatchStart();
            this.transition.started = true;
        }
    }

    @Override
    public void onTransitionEnd(BaseTransition transition) {
        TransitionGroup group = this.transition;
        // Each child's end decrements the shared count. For example, with 3 pending, the third end
        // reaches 0, clears started and dispatches the group end.
        group.pendingCount--;
        if (this.transition.pendingCount == 0) {
            this.transition.started = false;
            this.transition.dispatchEnd();
        }
        // Detaches from the finished child after the count has been updated.
        transition.removeListener(this);
    }
}
