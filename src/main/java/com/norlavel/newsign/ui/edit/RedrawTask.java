/*
 * Rebuilds the selected ink element, requests a redraw and refreshes the activity;
 * currentElement() must not be null when it runs.
 */
package com.norlavel.newsign.ui.edit;

class RedrawTask implements Runnable{

    final EditActivityBase activity;

    RedrawTask(EditActivityBase activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentElement().rebuild();
        activity.glView.requestRedraw();
        activity.refresh(true);
    }
}
