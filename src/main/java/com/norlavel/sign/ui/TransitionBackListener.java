/*
 * Click listener that closes the adapter's activity with finishAfterTransition, so any exit
 * transition plays before the activity finishes.
 */
package com.norlavel.sign.ui;

import android.view.View;

class TransitionBackListener implements View.OnClickListener {
    final ImagePagerAdapter host;

    TransitionBackListener(ImagePagerAdapter imagePagerAdapter) {
        this.host = imagePagerAdapter;
    }

    @Override
    public void onClick(View view) {
        host.activity.finishAfterTransition();
    }
}
