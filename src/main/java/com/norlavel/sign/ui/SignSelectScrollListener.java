/*
 * Scroll listener that removes focus from the search box on any scroll state change. The base
 * class handling runs first, and a null search box is skipped.
 */
package com.norlavel.sign.ui;

import androidx.recyclerview.widget.RecyclerView;



class SignSelectScrollListener extends RecyclerView.OnScrollListener {
    final SignSelectActivity activity;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        if (this.activity.searchView != null) {
            this.activity.searchView.clearFocus();
        }
    }

    SignSelectScrollListener(SignSelectActivity signSelectActivity) {
        this.activity = signSelectActivity;
    }
}
