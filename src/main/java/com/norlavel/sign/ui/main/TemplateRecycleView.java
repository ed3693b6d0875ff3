/*
 * Two-column grid RecyclerView that owns a TemplateAdapter and appends StyleItem entries through
 * addItem.
 */
package com.norlavel.sign.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.StyleItem;
import com.norlavel.sign.TemplateAdapter;

public class TemplateRecycleView extends RecyclerView {
    private TemplateAdapter adapter;

    public TemplateRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        adapter = new TemplateAdapter();
        // With span count 2, items fill rows left to right, so five items take three rows.
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        setAdapter(adapter);
    }

    @Override
    public TemplateAdapter getAdapter() {
        return adapter;
    }

    public void addItem(StyleItem item) {
        getAdapter().addData(item);
    }
}
