/*
 * Click listener that passes the clicked item's Integer value to the activity's onColorItemClick.
 * The clicked view is ignored.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.ItemClickListener6;

class ColorMultSelectItemListener implements ItemClickListener6 {
    final ColorMultSelectActivity activity;

    ColorMultSelectItemListener(ColorMultSelectActivity colorMultSelectActivity) {
        this.activity = colorMultSelectActivity;
    }

    @Override
    public void onItemClick(View view, Integer num) {
        this.activity.onColorItemClick(num);
    }
}
