/*
 * Applies a colour to the selected word item, then redraws and refreshes; currentHandle() is null
 * unless a WordSignItem is selected.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ColorValue;

class SetItemTask implements Runnable{

    final EditActivityBase activity;
    final ColorValue item;


    @Override
    public void run() {
        activity.currentHandle().applyColor(item);
        activity.glView.requestRedraw();
        activity.refresh(true);
    }


    SetItemTask(EditActivityBase act, ColorValue item){
        this.activity = act;
        this.item = item;
    }
}
