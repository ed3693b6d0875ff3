package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * SnapHelper that keeps the RecyclerView it is attached to, so subclasses can reach its context.
 */
public abstract class SnapHelperBase extends SnapHelper {
    RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }
}
