package com.norlavel.sign;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the soft keyboard when the user starts dragging the style list, so the list is not
 * covered while browsing.
 */
class CategoryRecyclerCallback extends RecyclerView.OnScrollListener {
    final CategoryListFragment fragment;

    CategoryRecyclerCallback(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Activity activity = fragment.getActivity();
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING || activity == null) {
            return;
        }
        KeyboardUtils.hide(activity, recyclerView);
    }
}
