/*
 * Resets the selected ink element and then rebuilds it, so the reset state is what is redrawn and
 * refreshed.
 */
package com.norlavel.newsign.ui.edit;

//修改图层的task任务
class ResetLayerTask implements Runnable{

    final EditActivityBase activity;

    ResetLayerTask(EditActivityBase activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentElement().reset();
        activity.currentElement().rebuild();
        activity.glView.requestRedraw();
        activity.refresh(true);
    }
}
