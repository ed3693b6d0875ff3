/*
 * Style item listener that toggles the selection at the clicked position and then refreshes the
 * progress text. The position's state flips on each click.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.ItemClickListener5;
import com.norlavel.sign.SignItem;

class SignStyleItemListener implements ItemClickListener5 {
    final SignStyleMultSelectActivity activity;

    SignStyleItemListener(SignStyleMultSelectActivity signStyleMultSelectActivity) {
        this.activity = signStyleMultSelectActivity;
    }

    @Override
    public void onItemClick(View view, SignItem signItem, int i) {
        this.activity.selectedAdapter.toggleSelection(i);
        this.activity.updateProgressText();
    }
}
