package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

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
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
    }
}
