/*
 * Forwards a chosen position to the multi-select screen's adapter and then has the activity
 * refresh its selection display.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.ItemChooseCallback;

class BgSelectListener implements ItemChooseCallback {

    final BgMultSelectActivity activity;

    BgSelectListener(BgMultSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(View v, ActionEvent action, final int position) {
        // The adapter is updated first so that updateSelection reads the new state.
        activity.adapter.select(position);
        activity.updateSelection();
    }
}
