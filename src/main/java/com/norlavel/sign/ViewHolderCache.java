package com.norlavel.sign;

import androidx.collection.SimpleArrayMap;
import android.util.SparseArray;
import android.view.View;

/**
 * Four lookup tables, each created empty and never reassigned.
 */
class ViewHolderCache {
    final SimpleArrayMap<View, TransitionValues> transitionValues;
    final SparseArray<View> viewIds;
    final ViewSet<View> lazyViews;
    final SimpleArrayMap<String, View> namedViews;

    public ViewHolderCache() {
        this.transitionValues = new SimpleArrayMap();
        this.viewIds = new SparseArray();
        this.lazyViews = new ViewSet();
        this.namedViews = new SimpleArrayMap();
    }
}
