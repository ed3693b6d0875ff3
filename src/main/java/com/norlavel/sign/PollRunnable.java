/*
 * Runs one frame of an AutoScrollHelper's auto-scroll. It restarts the scroller when needsReset is
 * set, cancels the target's touch once, scrolls the target by the scroller's delta, and reposts
 * itself each animation frame. It stops by clearing animating once the scroller finishes or
 * shouldAnimate returns false.
 */
package com.norlavel.sign;

class PollRunnable implements Runnable {

  final AutoScrollHelper target;

  PollRunnable(AutoScrollHelper helper) {
    this.target = helper;
  }

  @Override
  public void run() {
    if (!target.animating) {
      return;
    }
    if (target.needsReset) {
      target.needsReset = false;
      target.scroller.start();
    }
    final ClampedScroller scroller = target.scroller;
    if (!scroller.isFinished() && target.shouldAnimate()) {
      if (target.needsCancel) {
        target.needsCancel = false;
        target.cancelTargetTouch();
      }
      scroller.computeScrollDelta();
      final int x = scroller.getDeltaX();
      final int y = scroller.getDeltaY();
      target.scrollTargetBy(x, y);
      ViewCompat.postOnAnimation(target.targetView, this);
    } else {
      target.animating = false;
    }
  }
}
