/*
 * Rebuilds the selected ink element, then asks the GL view to redraw and the activity to refresh;
 * this needs an InkRenderer to be selected.
 */
package com.norlavel.newsign.ui.edit;

class RefreshTask implements Runnable{

    final EditActivityBase activity;

    RefreshTask(EditActivityBase activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentElement().rebuild();
        activity.glView.requestRedraw();
        activity.refresh(true);
    }
}
