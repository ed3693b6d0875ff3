/*
 * Horizontal RecyclerView that creates its own SignAdapter and lets callers append StyleItem
 * entries through addItem.
 */
package com.norlavel.sign.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.SignAdapter;
import com.norlavel.sign.StyleItem;

public class SampleRecycleView extends RecyclerView {
    private SignAdapter adapter;

    public SampleRecycleView(Context context, AttributeSet attrs) {
        // Layout inflation uses this two-argument constructor, which delegates with defStyle 0, so
        // both paths create the adapter and layout manager.
        this(context, attrs, 0);
    }

    public SampleRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        adapter = new SignAdapter();
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    @Override
    public SignAdapter getAdapter() {
        return adapter;
    }

    public void addItem(StyleItem item) {
        getAdapter().addData(item);
    }
}
