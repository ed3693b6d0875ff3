/*
 * Vertical RecyclerView that builds a SystemListAdapter, passing itself in, and exposes that
 * adapter with its concrete type.
 */
package com.norlavel.sign.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.SystemListAdapter;

public class SystemListDialogRecycleView extends RecyclerView {
    private SystemListAdapter adapter;

    public SystemListDialogRecycleView(Context context, AttributeSet attrs) {
        // Inflation calls this two-argument constructor, which forwards defStyle 0, so the adapter
        // and layout manager are set up on both paths.
        this(context, attrs, 0);
    }

    public SystemListDialogRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        adapter = new SystemListAdapter(this);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(adapter);
    }

    @Override
    public SystemListAdapter getAdapter() {
        return adapter;
    }
}
