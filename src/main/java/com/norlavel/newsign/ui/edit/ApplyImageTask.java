/*
 * Sets the artwork's paper layer to a nine-patch image built from the given border and sized to
 * the GL view's current width and height. It then requests a redraw and refreshes the activity.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ImageSource;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.Border;

class ApplyImageTask implements Runnable{

    final Border border;
    final EditActivityBase activity;

    ApplyImageTask(EditActivityBase activity, Border border){
        this.activity = activity;
        this.border = border;
    }

    @Override
    public void run() {
        ((SignArtwork) activity.presenter).getPaperLayer().setImage(ImageSource.fromNinePatch(border), activity.glView.getWidth(), activity.glView.getHeight());
        activity.glView.requestRedraw();
        activity.refresh(true);
    }
}
