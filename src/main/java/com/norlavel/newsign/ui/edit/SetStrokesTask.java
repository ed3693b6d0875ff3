/*
 * Sets the shadow colours on the selected ink element's brush, then rebuilds that element before
 * requesting a redraw and refreshing the activity.
 */
package com.norlavel.newsign.ui.edit;

import java.util.List;

class SetStrokesTask implements Runnable{

    final EditActivityBase activity;
    /**
     * Raw list passed unchanged to setShadowColors.
     */
    final List strokes;

    SetStrokesTask(EditActivityBase act, List strokes){
        this.activity = act;
        this.strokes = strokes;
    }

    @Override
    public void run() {
        activity.currentElement().getBrush().setShadowColors(strokes);
        activity.currentElement().rebuild();
        activity.glView.requestRedraw();
        activity.refresh(true);
    }
}
