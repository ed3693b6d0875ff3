package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ImageDescriptor;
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
        ((SignArtwork) activity.presenter).getPaperLayer().G(ImageDescriptor.fromNinePatch(border), activity.glView.getWidth(), activity.glView.getHeight());
        activity.glView.i();
        activity.refresh(true);
    }
}
