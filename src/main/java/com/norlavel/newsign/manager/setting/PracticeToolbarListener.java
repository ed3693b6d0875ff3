/*
 * Passes popup action clicks to the toolbar's clickListener as read at click time, doing nothing
 * while it is null.
 */
package com.norlavel.newsign.manager.setting;

import android.view.View;

import com.norlavel.sign.ViewAction;

class PracticeToolbarListener implements ViewAction {
    final PracticeToolbar toolbar;

    PracticeToolbarListener(PracticeToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        if (toolbar.clickListener != null) {
            toolbar.clickListener.onClick(view);
        }
    }
}
