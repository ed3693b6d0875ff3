/*
 * Any touch on a preview video, whatever the action, starts the activity's exit transition;
 * returning false leaves the event unconsumed.
 */
package com.norlavel.sign.ui;

import android.view.MotionEvent;
import android.view.View;

class VideoTouchListener implements View.OnTouchListener {

    final ImagePagerAdapter owner;

    VideoTouchListener(ImagePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.activity.finishAfterTransition();
        return false;
    }
}
