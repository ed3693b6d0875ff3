/*
 * Holds four lookup tables, all empty at construction: TransitionValues per View, and Views keyed
 * by int id, by long key and by name. The fields are final, so the tables are never replaced.
 */
package com.norlavel.sign;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import android.util.SparseArray;
import android.view.View;

class ViewHolderCache {
    final SimpleArrayMap<View, TransitionValues> transitionValues;
    final SparseArray<View> viewIds;
    final LongSparseArray<View> lazyViews;
    final SimpleArrayMap<String, View> namedViews;

    public ViewHolderCache() {
        this.transitionValues = new SimpleArrayMap();
        this.viewIds = new SparseArray();
        this.lazyViews = new LongSparseArray();
        this.namedViews = new SimpleArrayMap();
    }
}
