package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.InkRenderer;

class UpdateLayerTask implements Runnable{

    final EditActivityBase activity;
    final InkRenderer layer;
    final int index;

    UpdateLayerTask(EditActivityBase activity, InkRenderer layer, int index){
        this.activity = activity;
        this.layer = layer;
        this.index = index;
    }

    @Override
    public void run() {
        // The index is set on the given layer, but the X() refresh and d0 rebuild act on the
        // current selection.
        layer.W().u(index);
        if (layer.X() != null) {
            activity.currentElement().X().i();
        }
        activity.currentElement().d0();
        activity.glView.i();
        activity.refresh(true);
    }
}
