/*
 * Sets the brush style index of the given ink layer, refreshes the ink texture, rebuilds and
 * redraws. The texture update and the rebuild act on currentElement(), which is the given layer
 * only when that layer is the current selection.
 */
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
        layer.getBrush().setStyleIndex(index);
        if (layer.getBrush() != null) {
            activity.currentElement().updateInkTexture();
        }
        activity.currentElement().rebuild();
        activity.glView.requestRedraw();
        activity.refresh(true);
    }
}
